/*
 * Requests the category list and a paged course list. getHomeCategoryModel sends only the token,
 * while getHomeCourseListModel also sends a parameter string built from its four arguments. Both
 * subscribe on a new thread and deliver to the callback on the main thread through ZYSubscriber.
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
import com.ixletor.app.newmvp.httpbean.CategoryBean;
import com.ixletor.app.newmvp.httpbean.HomeCourseListBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeCourseModel {

    /**
     * 请求首页的类型列表
     *
     * @param callBack
     */
    public void getHomeCategoryModel(final ZYOnHttpCallBackImpl<CategoryBean> callBack) {


        // No parameter string; the category request carries only the token.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getCategoryList(Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }


    /**
     * 请求课程列表接口
     *
     * @param callBack
     */
    public void getHomeCourseListModel(String orderId, String cateId, int page, int pageSize, final ZYOnHttpCallBackImpl<HomeCourseListBean> callBack) {


        // Empty if building the string throws; the error is only printed and the call still
        // proceeds.
        String hsidd = "";
        try {
            // The keys use camel case here, and pageSize is sent under the key count, so page 2
            // with pageSize 20 sends page 2 and count 20.
            Map<String, Object> map = M.getMapString("orderId", orderId, "cateId", cateId, "page", page, "count", pageSize);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getAlbumList(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
