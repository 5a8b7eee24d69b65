package com.ixletor.app.home.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.study.StudyRecord;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The user's study records ("my study"); the presenter hands the list's adapter to the view.
 */
public interface StudyContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter adapter);

        void showStateViewState(int state);
    }

    interface Model extends IModel {
        Observable<StudyRecord> getStudyRecord(String range);

        Observable<DataBean> deleteStudyRecord(String ids);
    }
}
