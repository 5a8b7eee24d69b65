/*
 * Pages the user's shares into the injected adapter. The caller supplies the page number and says
 * whether the load is a refresh. The model's request for that page, asking for COUNT items, is
 * passed to ListPages.load together with the view, the error handler, the adapter and the
 * application, and that call does the subscribing. No page counter is kept here, so the caller has
 * to track which page comes next.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.OwnerShareContract;
import com.ixletor.app.home.mvp.ui.owner.share.ShareAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的分享: pages of the user's shares into the list's adapter.
 */
@ActivityScope
public class OwnerSharePresenter extends BasePresenter<OwnerShareContract.Model, OwnerShareContract.View> {
    /**
     * The page size, used both for the request and by ListPages.load.
     */
    private static final int COUNT = 10;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ShareAdapter adapter;

    @Inject
    public OwnerSharePresenter(OwnerShareContract.Model model, OwnerShareContract.View rootView, RxErrorHandler errorHandler,
            Application application, ShareAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.adapter = adapter;
    }

    public void getShareList(int page, boolean refresh) {
        ListPages.load(mModel.getShareList(page, COUNT), mRootView, mErrorHandler, adapter, refresh, COUNT, mApplication);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
