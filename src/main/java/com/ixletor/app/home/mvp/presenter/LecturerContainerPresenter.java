/*
 * Serves the lecturer screens: pages of the lecturer list, the details of one lecturer with its
 * follow state, and following or unfollowing. The list and details share one pipeline in request:
 * IO thread, up to three retries one second apart, main-thread delivery, loader hidden at the end
 * and lifecycle binding. The page counter is the only state kept between calls; it moves only when
 * a page arrives, so a failed load-more asks for the same page again next time. Following runs
 * without retries, and on success the lecturer is loaded again so the view shows the server's
 * state.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.lecturer.Lecturer;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.home.mvp.contract.LecturerContract;
import com.ixletor.app.home.mvp.ui.public_adapter.LectureListRecyclerAdapter;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The lecturer screens: pages of the list into the adapter the list shows, one lecturer, and
 * following or unfollowing one (the page then shows the server's new state).
 */
@ActivityScope
public class LecturerContainerPresenter extends BasePresenter<LecturerContract.Model, LecturerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private LectureListRecyclerAdapter adapter;
    /**
     * The last page shown; it starts at 1 and is set only in onNext, from the page that was asked
     * for.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and the bound ListPages uses to tell a full page, after which
     * more may follow, from the last one.
     */
    private final int count = 10;

    @Inject
    public LecturerContainerPresenter(LecturerContract.Model model, LecturerContract.View rootView,
            RxErrorHandler errorHandler, Application application, LectureListRecyclerAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.adapter = adapter;
    }

    /**
     * Wraps a model request in the shared threading, retry, loader hiding and lifecycle binding;
     * the caller still subscribes.
     */
    private <T> Observable<T> request(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getLecturerList(boolean isRefresh) {
        // With page at 3, a load-more asks for 4 and a refresh for 1; the field itself changes
        // only when the reply arrives.
        int nextPage = isRefresh ? 1 : page + 1;
        request(mModel.getLecturerList(nextPage, count)).subscribe(new ErrorHandleSubscriber<DataBean<ArrayList<Teacher>>>(mErrorHandler) {
            @Override
            public void onNext(DataBean<ArrayList<Teacher>> bean) {
                page = nextPage;
                // The list's adapter gets the rows, replaced on refresh and appended otherwise,
                // and the result turns the view's load-more footer on or off.
                mRootView.showSpingViewFooterEnable(ListPages.show(adapter, bean.getData(), isRefresh, count, mApplication));
            }
        });
    }

    public void getLecturer(String id) {
        request(mModel.getLecturer(id)).subscribe(new ErrorHandleSubscriber<Lecturer>(mErrorHandler) {
            @Override
            public void onNext(Lecturer lecturer) {
                if (lecturer.getData() != null) {
                    mRootView.showLecturer(lecturer.getData());
                    // Only is_follow equal to 1 shows as followed; any other value shows as not
                    // followed.
                    mRootView.showFollow(lecturer.getData().getIs_follow() == 1);
                } else {
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    mRootView.showMessage(String.valueOf(lecturer.getMsg()));
                }
            }
        });
    }

    public void followLecturer(String id, boolean follow) {
        // true is sent as 1 and false as 0; this call goes straight to the model, without
        // request's retries or loader hiding.
        mModel.followLecturer(id, follow ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean bean) {
                        mRootView.showMessage(String.valueOf(bean.getMsg()));
                        if (bean.getCode() == 1) {
                            // On success the details are fetched again, so the follow state on
                            // screen comes from the server and not from the flag sent.
                            getLecturer(id);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler and application are dropped after the base cleanup; the adapter and page
        // counter are kept.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
