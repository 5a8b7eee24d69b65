/*
 * Sends five requests: the video list, share info, adding a comment, and the comment and reply
 * lists. Each method builds a parameter map and turns it into one hsidd string with
 * M.getEncryptData and MApplication.getCodedLock(). It then creates the HttpService through
 * ZYRetrofitUtils and calls the endpoint with that string and the token from
 * Utils.getNewAouthToken(). Last, it subscribes a ZYSubscriber that wraps the caller's callback.
 * The class holds no state, so calls may run in any order and may overlap.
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
import com.ixletor.app.newmvp.httpbean.ActivityVideoBean;
import com.ixletor.app.newmvp.httpbean.ActivityVideoShare;
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.CommentListBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityVideoModel {


    /**
     * 请求MV视频列表接口
     *
     * @param page
     * @param callBack
     */
    public void getVideoListModel(int page, int count, final ZYOnHttpCallBackImpl<ActivityVideoBean> callBack) {


        // Stays empty if building the string throws; the exception is only printed and the request
        // is still sent with the empty value.
        String hsidd = "";
        try {
            // Keys and values alternate in the arguments, here page then count.
            Map<String, Object> map = M.getMapString("page", page, "count", count);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getMvVideo(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }


    /**
     * 请求MV视频分享信息接口
     *
     * @param mv_id
     * @param callBack
     */
    public void shareVideoModel(String mv_id, final ZYOnHttpCallBackImpl<ActivityVideoShare> callBack) {


        String hsidd = "";
        try {
            // Only mv_id is sent in the parameter string.
            Map<String, Object> map = M.getMapString("mv_id", mv_id);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // create(HttpService.class) is called again on every request, and nothing is cached in
        // this class.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getVideoShare(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 添加MV评论信息接口
     *
     * @param mv_id
     * @param callBack
     */
    public void getAddCommentModel(String mv_id, String content, String cid, final ZYOnHttpCallBackImpl<AddCommentBean> callBack) {


        String hsidd = "";
        try {
            // Three pairs go into one string, in this order: the video id, the comment text and
            // cid.
            Map<String, Object> map = M.getMapString("mv_id", mv_id, "content", content, "cid", cid);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The token getter is called on every request, so a changed token takes effect on the next
        // call.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getAddComment(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 请求MV视频评论列表接口
     *
     * @param page
     * @param callBack
     */
    public void getCommentListModel(String mv_id, int page, int count, final ZYOnHttpCallBackImpl<CommentListBean> callBack) {


        String hsidd = "";
        try {
            // Uses the same paging keys as getVideoListModel, with mv_id in front to pick the
            // video.
            Map<String, Object> map = M.getMapString("mv_id", mv_id, "page", page, "count", count);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getCommentList(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
    /**
     * 请求MV视频评论详情列表接口
     *
     * @param page
     * @param callBack
     */
    public void getMvReplyListModel(String cid,int page, int count, final ZYOnHttpCallBackImpl<CommentListBean> callBack) {


        String hsidd = "";
        try {
            // Uses cid instead of mv_id and calls getCommentDetailsList, yet parses into the same
            // CommentListBean type as the comment list.
            Map<String, Object> map = M.getMapString("cid", cid,"page", page, "count", count);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ZYRetrofitUtils.newInstence(ZYConsts.API_URL)
                .create(HttpService.class)
                .getCommentDetailsList(hsidd, Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
