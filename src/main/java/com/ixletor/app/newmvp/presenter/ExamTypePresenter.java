/*
 * Requests exam-type content from ExamTypeModel for a view, either for one given type or as the
 * full list. The view is kept in the inherited mCommonView field, and one model instance serves
 * both methods. Each method shows progress before it issues the request with a callback wrapping
 * the view.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.ExamTypeModel;

public class ExamTypePresenter extends ZYBasePresenter {
    private ExamTypeModel examModel;
    public ExamTypePresenter(ZYCommonView mCommonView){
        this.mCommonView=mCommonView;
        examModel=new ExamTypeModel();
    }
    /**
     * 获得ExamType内容
     * @param examType
     */
    public void getExamType(String examType){
        if (mCommonView!=null){
            mCommonView.showProgress();
            examModel.getExamTypeModel(examType,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getExamTypeList(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            examModel.getExamTypeListModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
