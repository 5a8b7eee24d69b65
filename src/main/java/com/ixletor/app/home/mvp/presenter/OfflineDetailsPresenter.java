/*
 * Loads one offline course by its id and hands it to the details view. The model's request runs on
 * an IO thread and is retried when it fails. Its answer comes back on the main thread, and only
 * while the view's lifecycle is still live. Errors go to the injected error handler, not to
 * onNext. A reply that carries data shows the course, and one without data shows the server's
 * message instead.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.home.mvp.contract.OfflineContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One offline course.
 */
@ActivityScope
public class OfflineDetailsPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.OfflineDetailsView> {
    /**
     * Every subscriber built here is given this handler. It is cleared in onDestroy, so
     * getOfflineDetails must not run after that.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public OfflineDetailsPresenter(OfflineContract.Model model, OfflineContract.OfflineDetailsView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getOfflineDetails(String courseId) {
        // Retrying sits upstream of observeOn, so the repeated attempts stay on the IO scheduler
        // and the view sees at most one answer.
        mModel.getOfflineDetails(courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<CourseOffline>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<CourseOffline> bean) {
                        // The data field decides the outcome, not the reply code. String.valueOf
                        // turns a null message into the text "null" rather than passing null to
                        // the view.
                        if (bean.getData() != null) {
                            mRootView.showOfflineDetails(bean.getData());
                        } else {
                            mRootView.showMessage(String.valueOf(bean.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
