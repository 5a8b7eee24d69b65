/*
 * Loads one news item for a details screen and pushes it to the view. Both request methods share
 * one pipeline: the model's call runs on an IO thread with up to three retries, and results come
 * back on the main thread. The view's loading indicator is hidden when the stream ends, and the
 * subscription is tied to the view's lifecycle. onDestroy releases the injected helpers after the
 * base presenter's teardown.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.news.NewsDetailsBean;
import com.ixletor.app.app.bean.news.NewsItemBean;
import com.ixletor.app.home.mvp.contract.NewsContract;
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

@ActivityScope
public class NewsDetailsPresenter extends BasePresenter<NewsContract.Model, NewsContract.DetailsView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public NewsDetailsPresenter(NewsContract.Model model, NewsContract.DetailsView view) {
        super(model, view);
    }

    public void getNewsInfo(String id) {
        // Schedulers.io() is where the request itself runs, and RetryWithDelay resubscribes a
        // failed request up to three times with a one-second wait. observeOn then moves onNext and
        // doFinally onto the main thread so view calls happen there.
        mModel.getNewsInfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the loader is hidden in
                    // every case; the null check covers a view that is already detached.
                    if (mRootView != null)
                        mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewsDetailsBean>(mErrorHandler) {
                    @Override
                    public void onNext(NewsDetailsBean newsDetailsBean) {
                        NewsItemBean newsItemBean = newsDetailsBean.getData();
                        // Data is shown only when the code is 1 and a body is present; for
                        // example, code 0 or a null data field shows nothing and leaves only the
                        // hidden loader. Errors never reach onNext, because ErrorHandleSubscriber
                        // passes them to mErrorHandler.
                        if (newsDetailsBean.getCode() == 1 && newsItemBean != null) {
                            mRootView.showData(newsItemBean);
                        }
                    }
                });
    }


    public void getNewsMoreInfo(String id) {
        // Same pipeline as getNewsInfo, but the data comes from getNewsMoreList, and the result
        // goes to the same showData callback under the same code and null rule.
        mModel.getNewsMoreList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewsDetailsBean>(mErrorHandler) {
                    @Override
                    public void onNext(NewsDetailsBean newsDetailsBean) {
                        NewsItemBean newsItemBean = newsDetailsBean.getData();
                        if (newsDetailsBean.getCode() == 1 && newsItemBean != null) {
                            mRootView.showData(newsItemBean);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields drops the presenter's references to the error handler, app
        // manager, image loader and application once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
