/*
 * Sends three course question requests: a paged question list for a course, a new question or
 * reply, and a paged reply list for one question. Each method puts its arguments under fixed keys,
 * turns them with MApplication.getCodedLock() into one params string through M.getEncryptData, and
 * sends that with Utils.getNewAouthToken() through an HttpService proxy. The request runs on a new
 * thread, and the caller's callback, wrapped in a ZYSubscriber, is reached on the Android main
 * thread. No fields are kept, so calls are independent.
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
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.QuestionListBean;
import com.ixletor.app.newmvp.httpbean.QuestionnAllBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionModel {
//    问题列表
    public void getQuestionModel(int page, int count, String course_id, ZYOnHttpCallBackImpl<QuestionListBean> onHttpCallBackImpl) {
        // Stays empty if building or encrypting the params throws; the exception is only printed
        // and the request below still goes out with this empty string.
        String params="";
        try {
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"course_id",course_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // subscribeOn moves the network call onto a fresh thread for each request wherever it sits
        // in the chain, while observeOn delivers the result on the main thread so the callback can
        // update views.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getCourseQuestionList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//添加问题
    public void addNewQuestionModel(String kzid, String content, String qid, String comment_id, ZYOnHttpCallBackImpl<AddCommentBean> onHttpCallBackImpl) {
        String params="";
        try {
            // All four values, kzid, content, qid and comment_id, go into the single encrypted
            // params string rather than as separate request fields.
            Map<String,Object> mapString= M.getMapString("kzid",kzid,"content",content,"qid",qid,"comment_id",comment_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .addNewQuestion(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    回复列表
    public void getCourseReplyListModel(int page, int count, String qid, ZYOnHttpCallBackImpl<QuestionnAllBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Uses the same page and count keys as the question list, with qid in place of
            // course_id as the filter key.
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"qid",qid);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getCourseReplyList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

}
