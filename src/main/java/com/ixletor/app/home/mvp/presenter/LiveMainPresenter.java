/*
 * Loads the categories that become the tabs of the live list screen. The request runs on the IO
 * thread with up to three retries one second apart, delivers on the main thread and is dropped
 * once the view's lifecycle ends. A reply with null data is not passed to the view, and errors go
 * to the injected handler, which onDestroy releases.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.home.mvp.contract.LiveContract;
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
 * The live list screen's category tabs.
 */
@ActivityScope
public class LiveMainPresenter extends BasePresenter<LiveContract.Model, LiveContract.MainView> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LiveMainPresenter(LiveContract.Model model, LiveContract.MainView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCommonCategory(boolean update) {
        // The update flag goes to the model as given.
        mModel.getCommonCategory(update)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCategory>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCategory category) {
                        if (category.getData() != null) {
                            mRootView.showCategory(category.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is dropped only after the base class's own cleanup has run.
        this.mErrorHandler = null;
    }
}
