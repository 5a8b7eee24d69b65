/*
 * Sends three recruitment requests: a paged list filtered by title, the details of one entry by
 * id, and a sign-up request by job_id. Every method takes the same path: arguments are stored
 * under fixed keys, encrypted with MApplication.getCodedLock() into one params string, and sent
 * with Utils.getNewAouthToken() through an HttpService proxy from ZYRetrofitUtils. Work runs on a
 * new thread and the caller's callback, wrapped in a ZYSubscriber, is reached on the main thread.
 * The class has no fields, so the calls may be made in any order.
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
import com.ixletor.app.newmvp.httpbean.RecruitDetailsBean;
import com.ixletor.app.newmvp.httpbean.RecruitListBean;
import com.ixletor.app.newmvp.httpbean.RecruitSingupBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecruitModel {
    public void  getrecruitListModel(int page,int count,String title, ZYOnHttpCallBackImpl<RecruitListBean> onHttpCallBackImpl) {
        // If encryption throws, the exception is only printed and this empty string is what the
        // service call receives.
        String params="";
        try {
           // page and count are boxed from ints; title is passed on exactly as the caller gives
           // it.
           Map<String,Object> mapString= M.getMapString("page",page,"count",count,"title",title);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The network call runs on a new thread and its result is handed back on the Android main
        // thread.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getRecruitList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

    public void getrecruitDetailsModel(String id, ZYOnHttpCallBackImpl<RecruitDetailsBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Details need only the id key, with no paging values.
            Map<String,Object> mapString= M.getMapString("id",id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getRecruitDetails(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
    public void getRecruitSingupModel(String job_id, ZYOnHttpCallBackImpl<RecruitSingupBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Only job_id goes into params; the token travels separately as the second argument of
            // getRecruitSingupDetails.
            Map<String,Object> mapString= M.getMapString("job_id",job_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getRecruitSingupDetails(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
}
