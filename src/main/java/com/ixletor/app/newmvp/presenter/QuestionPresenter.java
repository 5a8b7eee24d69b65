/*
 * Drives course Q&A: paging through a course's questions, submitting a new question tied to a
 * course section, and paging through the replies to one question. Each method runs only when a
 * view is present. It shows progress first and then calls QuestionModel with a callback wrapping
 * the view.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.QuestionModel;

public class QuestionPresenter extends ZYBasePresenter {
    private QuestionModel questionModel;
    public QuestionPresenter(ZYCommonView mCommonView) {
        this.mCommonView=mCommonView;
        questionModel=new QuestionModel();
    }

    /**
     * 获取课程问答列表
     */
    public void getQuestionListPresenter(int page,int pageSize,String courseId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // The paged methods here take page and pageSize before the id, which is the reverse of
            // the comment-list order in ActivityVideoPresenter.
            questionModel.getQuestionModel(page,pageSize,courseId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 提交问题
     */
    public void addNewQuestionPresenter(String courseId,String sectionId,String title,String content){
        if (mCommonView!=null){
            mCommonView.showProgress();
            questionModel.addNewQuestionModel(courseId,sectionId,title,content,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 获取问答回复列表
     */
    public void getCourseReplyListPresenter(int page,int pageSize,String questionId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            questionModel.getCourseReplyListModel(page,pageSize,questionId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
