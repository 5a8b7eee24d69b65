/*
 * Feeds a course home screen: one call loads the category list, and the other loads a page of
 * courses filtered by category and keyword.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.HomeCourseModel;

public class HomeCoursePresenter extends ZYBasePresenter {
    private HomeCourseModel homeCourseModel;
    public HomeCoursePresenter(ZYCommonView mCommonView) {
        this.mCommonView=mCommonView;
        homeCourseModel=new HomeCourseModel();
    }

    /**
     * 获取分类列表
     */
    public void getHomeCourseCategoryPresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            homeCourseModel.getHomeCategoryModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 获取课程列表
     */
    public void getHomeCourseListPresnter(String categoryId,String keyword,int page,int pageSize){
        // categoryId, keyword, page and pageSize reach the model as given, with no validation or
        // defaults here, and a null view skips both the progress display and the request.
        if (mCommonView!=null){
            mCommonView.showProgress();
            homeCourseModel.getHomeCourseListModel(categoryId,keyword,page,pageSize,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
