/*
 * Loads, for the exam screen, the papers of a subject and then the one paper the user picks,
 * handing each reply to the view. Both requests run on an IO thread, deliver on the main thread
 * and are bound to the view's lifecycle, so a reply that arrives after the screen has gone is
 * dropped. Thrown errors go to the injected error handler, while a reply whose code is not 1 only
 * shows its message to the user.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.tiku2.PagerListBean;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The papers of a subject, and the paper to take.
 */
@ActivityScope
public class ExamPresenter extends BasePresenter<ExamContract.ExamModel, ExamContract.View> {
    /**
     * Receives every error thrown by either request, through the ErrorHandleSubscriber each one
     * subscribes with.
     */
    private final RxErrorHandler mErrorHandler;

    @Inject
    public ExamPresenter(ExamContract.ExamModel model, ExamContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * The subject id goes to the model as given; on code 1 the view receives the reply's list of
     * papers.
     */
    public void getPaperList(String subjectId) {
        mModel.getPaperList(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The check skips the call if the view field is null by the time the stream
                    // ends, whether it ended by success, error or disposal.
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PagerListBean>(mErrorHandler) {
                    @Override
                    public void onNext(PagerListBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showPapers(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * The int id becomes its decimal string for the model, so 42 is sent as "42"; on code 1 the
     * paper data starts the exam in the view.
     */
    public void getPaperInfo(int paperId) {
        mRootView.showLoading();
        mModel.getPaperInfo(String.valueOf(paperId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Examination>(mErrorHandler) {
                    @Override
                    public void onNext(Examination bean) {
                        // The code is compared with the long 1L; any other value shows the message
                        // and the exam does not start.
                        if (bean.getCode() == 1L) {
                            mRootView.startExam(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
