/*
 * Loads a course's details and its section list for a view, and posts study records for a section.
 * The model is created where its field is declared, so it exists even when the constructor
 * receives a null view. The view goes into the inherited mCommonView field, and each request
 * passes a new ZYOnHttpCallBackImpl wrapping that view.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.FreeClassDetailsModel;

public class FreeClassDetailsPresenter extends ZYBasePresenter {
    private FreeClassDetailsModel freeClassDetailsModel = new FreeClassDetailsModel();


    public FreeClassDetailsPresenter(ZYCommonView mCommonView) {
        this.mCommonView=mCommonView;
    }

    /**
     * 获取课程详情
     */
    public void getFreeClassDetailsPresenter(String courseId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            freeClassDetailsModel.getFreeClassDetailsModel(courseId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    /**
     * 获取课程章节
     */
    public void getCourseSectionPresenter(String courseId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            freeClassDetailsModel.getCourseSectionModel(courseId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 添加课程学习记录（不显示加载框）
     */
    public void addStudyRecordPresenter(String courseId,String sectionId,long duration,long endTime, int progress){
        if (mCommonView!=null){
            // Unlike the two loaders above, this method shows no progress; duration, endTime and
            // progress are forwarded unchanged.
            freeClassDetailsModel.addStudyRecordModel(courseId,sectionId,duration,endTime,progress,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
