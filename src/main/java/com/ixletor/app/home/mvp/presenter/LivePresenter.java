/*
 * Loads one category's live courses a page at a time and passes each reply to the view.
 * getLiveList moves the shared page counter before it asks the model for count items. The reply's
 * data goes through ListPages.show with courseLiveRecyclerAdapter, and its result decides whether
 * the view's load-more footer is enabled. A failed load-more moves the counter back so that the
 * same page is asked for again. onDestroy drops the injected helpers after the base teardown.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.live.CourseOnlines;
import com.ixletor.app.home.mvp.contract.LiveContract;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The live courses of one category, page by page, into the list adapter the screen shows.
 */
@ActivityScope
public class LivePresenter extends BasePresenter<LiveContract.Model, LiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    LiveGridRecyclerAdapter adapter;
    @Inject
    CourseLiveRecyclerAdapter courseLiveRecyclerAdapter;

    /**
     * Number of the last page asked for. It starts at 1 and is moved before the request is sent,
     * not after the request succeeds.
     */
    private int page = 1;
    private final int count = 10;

    @Inject
    public LivePresenter(LiveContract.Model model, LiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh asks for page 1, otherwise the next page is asked for. Example: with page at 2, a
     * load-more sets it to 3, and a refresh sets it to 1 whatever its value was.
     */
    public void getLiveList(String cateId, boolean isRefresh) {
        page = isRefresh ? 1 : page + 1;
        // The request runs on an IO thread, retries up to three times one second apart, and
        // delivers on the main thread. The lifecycle binding disposes it when the view ends.
        mModel.getLiveList(cateId, page, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This runs on success, error or disposal, so the loading indicator is hidden
                    // in every case. The null check guards a view that is already gone.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CourseOnlines>(mErrorHandler) {
                    @Override
                    public void onNext(CourseOnlines courses) {
                        // No response code is checked here; the reply's data always goes to
                        // ListPages.show.
                        mRootView.showSpingViewFooterEnable(ListPages.show(courseLiveRecyclerAdapter, courses.getData(), isRefresh, count, mApplication));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the step taken in getLiveList so that the next load-more repeats
                        // the failed page. If page 3 fails, page goes back to 2 and the next call
                        // asks for 3 again. A failed refresh leaves page at 1.
                        if (!isRefresh) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
