/*
 * Turns view-level actions for a video list into model requests: fetching pages of videos, sharing
 * a video, adding a comment, and paging through comments and their replies. The constructor stores
 * the given view in the inherited mCommonView field and creates one ActivityVideoModel that every
 * method reuses. Each method shows progress on the view, then hands its arguments to the matching
 * model call together with a fresh ZYOnHttpCallBackImpl built around the same view.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.ActivityVideoModel;

public class ActivityVideoPresenter extends ZYBasePresenter {
    private ActivityVideoModel activityVideoListModel;
    public ActivityVideoPresenter(ZYCommonView mCommonView){
        this.mCommonView=mCommonView;
        activityVideoListModel=new ActivityVideoModel();

    }
    /**
     * 获取视频列表
     */
    public void getVideoPresenter(int page,int pageSize){
        // A null view turns the call into a no-op: no progress is shown and no request is sent.
        if (mCommonView!=null){
            mCommonView.showProgress();
            // A new callback object is created for each request, so two requests in flight never
            // share one callback instance.
            activityVideoListModel.getVideoListModel(page,pageSize,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 视频分享
     */
    public void shareVideoPresenter(String videoId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            activityVideoListModel.shareVideoModel(videoId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 添加评论
     * @param videoId
     * @param content
     */
    public void getAddCommentPresenter(String videoId,String content,String parentId) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            activityVideoListModel.getAddCommentModel(videoId,content,parentId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 获取评论列表
     * @param videoId
     * @param page
     */
    public void getCommentList(String videoId,int page,int pageSize) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            activityVideoListModel.getCommentListModel(videoId,page,pageSize,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 获取评论回复列表
     * @param commentId
     * @param page
     */
    public void getMvReplyList(String commentId, int page,int pageSize) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            activityVideoListModel.getMvReplyListModel(commentId,page,pageSize,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
