/*
 * Loads two lists for the user's exam page directly into injected adapters: question bank
 * categories into mExamOwnerAdapter, and the user's exam records into adapter. getExams works page
 * by page: page 1 replaces the rows, higher pages append. After each page the view learns whether
 * that page brought any rows. Both requests run on io, deliver on the main thread and end with the
 * view's lifecycle.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.examination.Exam;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的考试: the top categories of the question bank (mExamOwnerAdapter) and the user's attempts
 * in the one chosen (adapter), page by page.
 */
@ActivityScope
public class ExamOwnerPresenter extends BasePresenter<ExamContract.ExamModel, ExamContract.ExamOwnerView> {
    /**
     * All seven are set after construction, so none can be used inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    ExamRecyclerAdapter adapter;
    @Inject
    ExamCollectRecyclerAdapter collectAdapter;
    @Inject
    ExamOwnerAdapter mExamOwnerAdapter;

    @Inject
    public ExamOwnerPresenter(ExamContract.ExamModel model, ExamContract.ExamOwnerView rootView) {
        super(model, rootView);
    }

    public void getCategory() {
        mModel.getExamsCategory("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ExamTypeBean>(mErrorHandler) {
                    @Override
                    public void onNext(ExamTypeBean bean) {
                        // Only code 1 fills the category adapter; any other code is dropped
                        // without a message.
                        if (bean.getCode() == 1) mExamOwnerAdapter.setNewData(bean.getData());
                    }
                });
    }

    /** cateId "" = every category; page 1 replaces the list, later pages add to it. */
    public void getExams(String cateId, final int page) {
        // cateId and page go to the log request unchanged.
        mModel.getExamsLog(cateId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Exam>(mErrorHandler) {
                    @Override
                    public void onNext(Exam bean) {
                        if (bean.getCode() != 1) {
                            // A failed response shows the server message and leaves the current
                            // rows as they are.
                            mRootView.showMessage(bean.getMsg());
                            return;
                        }
                        // Example: page 1 with five records sets the list to those five; page 2
                        // with three more gives eight rows.
                        if (page == 1) {
                            adapter.setNewData(bean.getData());
                        } else {
                            adapter.addData(bean.getData());
                        }
                        // Reports false for an empty page even when earlier pages left rows in the
                        // list.
                        mRootView.showExams(!bean.getData().isEmpty());
                    }
                });
    }
}
