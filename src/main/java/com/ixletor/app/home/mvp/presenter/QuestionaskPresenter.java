/*
 * Pages the user's own questions or replies into the injected adapter. The type value from the
 * caller goes straight to the model's request. The caller also chooses the page and whether the
 * load is a refresh. The request, with COUNT items per page, is then handed to ListPages.load with
 * the view, the error handler, the adapter and the application. The page is not remembered here.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.QuestionaskContract;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 问答: pages of the user's questions (type 1) or replies (type 2) into the list's adapter.
 */
@ActivityScope
public class QuestionaskPresenter extends BasePresenter<QuestionaskContract.Model, QuestionaskContract.View> {
    /**
     * The page size, passed both to the model's request and to ListPages.load.
     */
    private static final int COUNT = 10;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private OwnerQuestionAdapter adapter;

    @Inject
    public QuestionaskPresenter(QuestionaskContract.Model model, QuestionaskContract.View rootView, RxErrorHandler errorHandler,
            Application application, OwnerQuestionAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.adapter = adapter;
    }

    /**
     * Nothing here checks type, so any value the caller gives reaches the model as it is.
     */
    public void getOwnerQuestionList(int type, int page, boolean refresh) {
        ListPages.load(mModel.getOwnerQuestionList(type, page, COUNT), mRootView, mErrorHandler, adapter, refresh, COUNT, mApplication);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
