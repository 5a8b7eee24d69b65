/*
 * Fetches a course's section list for its outline tab and hands it to the view. When the code is
 * not 1 or the data is null, the server's message is shown instead. The request runs on io and is
 * retried up to three times one second apart. It delivers on the main thread and ends with the
 * view's lifecycle.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the outline of a recorded course or a class for its tab.
 */
@ActivityScope
public class CourseSeitionPresenter extends BasePresenter<CourseContract.Model, CourseContract.SeitionView> {
    /**
     * Receives stream errors that remain after the retries.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public CourseSeitionPresenter(CourseContract.Model model, CourseContract.SeitionView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCourseSeitionList(String courseId) {
        mModel.getCourseSeitionList(courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<ArrayList<CourseSeition>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<ArrayList<CourseSeition>> bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.showSeition(bean.getData());
                        } else {
                            // A null message is shown as the text "null".
                            mRootView.showMessage(String.valueOf(bean.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released once the tab's screen ends.
        this.mErrorHandler = null;
    }
}
