package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.questionask.OwnerQuestionBean;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 问答: the user's own questions (type 1) and replies (type 2), a page at a time.
 */
public interface QuestionaskContract {
    interface View extends MultiView {
    }

    interface Model extends IModel {
        Observable<DataBean<ArrayList<OwnerQuestionBean>>> getOwnerQuestionList(int type, int page, int count);
    }
}
