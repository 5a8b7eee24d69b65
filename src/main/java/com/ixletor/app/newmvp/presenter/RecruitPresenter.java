/*
 * Requests recruitment data through RecruitModel: a keyword-filtered page of entries, one entry's
 * details by id, and getRecruitSingupModel. The view stored in the inherited mCommonView field
 * gates each call, and when it is null nothing is shown or sent.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.RecruitModel;

public class RecruitPresenter extends ZYBasePresenter {
    private RecruitModel recruitModel;
    public RecruitPresenter(ZYCommonView mCommonView) {
        this.mCommonView=mCommonView;
        recruitModel=new RecruitModel();
    }
    /**
     * 获取招生列表
     */
    public void getRecruitListPresenter(int page,int pageSize,String keyword){
        if (mCommonView!=null){
            mCommonView.showProgress();
            recruitModel.getrecruitListModel(page,pageSize,keyword,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getRecruitDetailsPresenter(String recruitId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            recruitModel.getrecruitDetailsModel(recruitId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * The single keyword argument goes to getRecruitSingupModel as is, with a callback wrapping
     * the view like the other two methods.
     */
    public void getRecruitSingupPresenter(String keyword){
        if (mCommonView!=null){
            mCommonView.showProgress();
            recruitModel.getRecruitSingupModel(keyword,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

}
