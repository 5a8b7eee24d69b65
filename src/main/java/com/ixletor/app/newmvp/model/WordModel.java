/*
 * Sends the word book requests: word lists, the two personal word lists with paging, adding a word
 * to either list, the word book home, library listing and selection, and reading or changing the
 * daily task. Methods with arguments store them under fixed keys, encrypt them with
 * MApplication.getCodedLock() into one params string and send it with Utils.getNewAouthToken().
 * getWordHomeModel and getWordLibListModel send only the token. Each request runs on a new thread,
 * and the caller's callback, wrapped in a ZYSubscriber, is reached on the Android main thread. The
 * class keeps no state, so call order is up to the caller.
 */
package com.ixletor.app.newmvp.model;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.newmvp.http.HttpService;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.http.ZYRetrofitUtils;
import com.ixletor.app.newmvp.http.ZYSubscriber;
import com.ixletor.app.newmvp.httpbean.MasterWordBean;
import com.ixletor.app.newmvp.httpbean.WordBean;
import com.ixletor.app.newmvp.httpbean.WordChooseLibBean;
import com.ixletor.app.newmvp.httpbean.WordDayTaskBean;
import com.ixletor.app.newmvp.httpbean.WordHomeBean;
import com.ixletor.app.newmvp.httpbean.WordLibraryListBean;
import com.ixletor.app.newmvp.httpbean.WordUpDayTaskBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WordModel {
//    单词本列表
    public void getrecruitListModel(String word_id, String cate_id, ZYOnHttpCallBackImpl<WordBean> onHttpCallBackImpl) {
        // Stays empty if packing or encryption throws; the exception is only printed and the
        // request still goes out.
        String params="";
        try {
            // Both word_id and cate_id are strings passed on as given.
            Map<String,Object> mapString= M.getMapString("word_id",word_id,"cate_id",cate_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls HttpService.getWord and yields a WordBean; the request runs on a new thread and
        // its result is delivered on the main thread.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getWord(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//准备好啦词列表
    public void getMasterWordModel(int page, String cate_id, ZYOnHttpCallBackImpl<WordBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Only page and cate_id are sent; unlike the school and question lists, no count key
            // goes with the page.
            Map<String,Object> mapString= M.getMapString("page",page,"cate_id",cate_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getMyLearnWord(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    我的新学词
    public void getMyNewWordModel(int page, String cate_id, ZYOnHttpCallBackImpl<WordBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Same two keys as getMasterWordModel; only the getMyNewWord endpoint differs, and
            // both return a WordBean.
            Map<String,Object> mapString= M.getMapString("page",page,"cate_id",cate_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getMyNewWord(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//    加入准备好啦
    public void getWordMasterModel(String word_id,int type, String cate_id, ZYOnHttpCallBackImpl<MasterWordBean> onHttpCallBackImpl) {
        String params="";
        try {
            // type is boxed from an int and sent next to word_id and cate_id; its values are
            // whatever the caller passes.
            Map<String,Object> mapString= M.getMapString("word_id",word_id,"type",type,"cate_id",cate_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getMasterWord(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

    //    加入新学词
    public void getWordNewModel(String word_id,int type, String cate_id, ZYOnHttpCallBackImpl<MasterWordBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Builds exactly the same params as getWordMasterModel; only the getNewWord endpoint
            // is different, and both yield a MasterWordBean.
            Map<String,Object> mapString= M.getMapString("word_id",word_id,"type",type,"cate_id",cate_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getNewWord(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//单词本首页
    public void getWordHomeModel(ZYOnHttpCallBackImpl<WordHomeBean> onHttpCallBackImpl) {
        // No params string is built; the token is the only argument of getWordHome.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getWordHome(Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    获取单词库列表
    public void getWordLibListModel(ZYOnHttpCallBackImpl<WordLibraryListBean> onHttpCallBackImpl) {
        // Also token-only, returning the library list as a WordLibraryListBean.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getWordLibList(Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//    主动选择词库
    public void getWordChooseLibModel(String cate_id, ZYOnHttpCallBackImpl<WordChooseLibBean> onHttpCallBackImpl){
        String params="";
        try {
            // Only cate_id is sent, naming the library chosen by the caller.
            Map<String,Object> mapString= M.getMapString("cate_id",cate_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getWordChooseLib(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    获取每日任务详情
    public void getWordDayTaskModel(String cate_id,ZYOnHttpCallBackImpl<WordDayTaskBean> onHttpCallBackImpl){
        String params="";
        try {
            Map<String,Object> mapString= M.getMapString("cate_id",cate_id);
            // Uses the same single cate_id key as getWordChooseLibModel but calls getWordDayTask
            // and returns a WordDayTaskBean.
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getWordDayTask(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//    修改每日任务
    public void getWordUpDayTaskModel(String cate_id, String day_word_num,ZYOnHttpCallBackImpl<WordUpDayTaskBean> onHttpCallBackImpl){
        String params="";
        try {
            // day_word_num is a String, not an int, and is sent as given, so a value such as "20"
            // goes out as text alongside cate_id.
            Map<String,Object> mapString= M.getMapString("cate_id",cate_id,"day_word_num",day_word_num);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getWordUpDayTask(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
}
