/*
 * Requests the news list, the app's other settings, data categories and a paged data list. All
 * four methods create the HttpService via ZYRetrofitUtils and run on a new thread. Each delivers
 * to the callback on the main thread through ZYSubscriber. None of them sends the token from
 * Utils.getNewAouthToken(); getOtherConfig builds its own time-based header and token instead.
 */
package com.ixletor.app.newmvp.model;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.newmvp.http.HttpService;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.http.ZYRetrofitUtils;
import com.ixletor.app.newmvp.http.ZYSubscriber;
import com.ixletor.app.newmvp.httpbean.NewMoreDataCateBean;
import com.ixletor.app.newmvp.httpbean.NewsMoreBean;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewMoreModel {


    /**
     * 请求资讯列表
     */
    public void getNewMoreListModel(final ZYOnHttpCallBackImpl<NewsMoreBean> callBack) {
        // Sends no parameters and no token at all.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getNewMoreLis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }


    /**
     * 获取其他配置
     *
     * @param callBack
     */
    public void getOtherConfig(final ZYOnHttpCallBackImpl<OtherConfigBean> callBack) {
        // Whole seconds since the epoch; integer division drops the millisecond part.
        long time = System.currentTimeMillis() / 1000;
        String header = M.timeToHexTime(time);
        // Header and token both come from the single time read above, so the two values sent
        // always belong to the same second.
        String token = M.getToken(time, header);
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getAppOtherConfig(header, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 请求资料分类
     */
    public void getNewMoreCateModel(String cate_id,final ZYOnHttpCallBackImpl<NewMoreDataCateBean> callBack) {
        // Empty if building the string throws; the error is printed and the request still goes out
        // with it.
        String hsidd = "";

        try {
            Map<String, Object> map = M.getMapString("cate_id", cate_id);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the parameter string is passed, with no token.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getDataCate(hsidd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 请求资料列表
     */
    public void getDataListModel(int page,int count,String cate_id,final ZYOnHttpCallBackImpl<NewMoreDataCateBean> callBack) {
        String hsidd = "";

        try {
            // Keys go in the order page, count, cate_id.
            Map<String, Object> map = M.getMapString("page", page,"count", count,"cate_id", cate_id);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also parsed into NewMoreDataCateBean, the same type the category request uses.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getDataList(hsidd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
