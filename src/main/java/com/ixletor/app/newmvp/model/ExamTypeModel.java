/*
 * Requests exam-type data: a type list for one cate_id and a module list that needs no parameters.
 * Both calls create the HttpService through ZYRetrofitUtils and run on a new thread. They hand
 * results to the caller's callback on the main thread through ZYSubscriber.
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
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeListBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamTypeModel {

    /**
     * 请求大项下面的 类型列表
     *
     * @param callBack
     */
    public void getExamTypeModel(String cate_id, final ZYOnHttpCallBackImpl<ExamTypeBean> callBack) {
        // Left empty if building the parameter string throws; the stack trace is printed and the
        // request still goes out.
        String hsidd = "";

        try {
            // cate_id is the only key placed in the map.
            Map<String, Object> map = M.getMapString("cate_id", cate_id);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }


        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getExamType(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }


    /**
     * 请求题库列表
     *
     * @param callBack
     */
    public void getExamTypeListModel(final ZYOnHttpCallBackImpl<ExamTypeListBean> callBack) {


        // No parameter string here; only the token from Utils.getNewAouthToken() is sent.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getMoudlesList(Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

}
