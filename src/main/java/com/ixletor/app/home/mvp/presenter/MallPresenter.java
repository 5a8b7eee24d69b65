/*
 * Loads the categories and the best-seller list for the goods home screen. getMallCategory shows
 * the loading state before its request and hides it when the request ends, however it ends.
 * getRankList runs without a loading state. Both requests run on an IO thread with retries,
 * deliver on the main thread and are disposed with the view. Each reaches the view only for a
 * code-1 reply that has data.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.mall.MallListData;
import com.ixletor.app.home.mvp.contract.MallContract;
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
 * 积分商城首页: the goods categories (one tab each) and the best sellers.
 */
@ActivityScope
public class MallPresenter extends BasePresenter<MallContract.Model, MallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MallPresenter(MallContract.Model model, MallContract.View rootView) {
        super(model, rootView);
    }

    /**
     * showLoading is called here and hideLoading is called in doFinally, so each call pairs one
     * show with one hide.
     */
    public void getMallCategory() {
        mRootView.showLoading();
        mModel.getMallCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCategory>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCategory category) {
                        if (category.getCode() == 1 && category.getData() != null) {
                            mRootView.showCategory((ArrayList<CommonCategory>) category.getData());
                        }
                    }
                });
    }

    /**
     * 销量排行: the ten best sellers.
     */
    public void getRankList() {
        // This always asks for the first page of 10, with no category or keyword and "sale" as the
        // third argument. It keeps no page counter.
        mModel.getMallList("", "", "sale", 1, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MallListData>(mErrorHandler) {
                    @Override
                    public void onNext(MallListData data) {
                        // Any other code, or null data, ends the call without showRank being
                        // called.
                        if (data.getCode() == 1 && data.getData() != null) {
                            mRootView.showRank(data.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the two injected helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
