/*
 * Serves the referrals screen in two independent ways. getReferralsList pages the invited users
 * into the injected adapter through ListPages.load, using a page and refresh flag the caller
 * chooses. getOwnerQRCode fetches the owner's QR code on its own and shows either the code or the
 * server's message. Both paths use the same error handler, which onDestroy clears.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.ReferralsContract;
import com.ixletor.app.home.mvp.ui.owner.referrals.adapter.ReferralsListAdapter;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的推荐: pages of the users the owner invited into the list's adapter, and the owner's QR code.
 */
@ActivityScope
public class ReferralsPresenter extends BasePresenter<ReferralsContract.Model, ReferralsContract.View> {
    /**
     * The page size, sent with each list request and passed to ListPages.load.
     */
    private static final int COUNT = 10;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ReferralsListAdapter adapter;

    @Inject
    public ReferralsPresenter(ReferralsContract.Model model, ReferralsContract.View rootView, RxErrorHandler errorHandler,
            Application application, ReferralsListAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.adapter = adapter;
    }

    public void getReferralsList(int page, boolean refresh) {
        ListPages.load(mModel.getReferralsList(page, COUNT), mRootView, mErrorHandler, adapter, refresh, COUNT, mApplication);
    }

    /**
     * Unlike the list request, this one has no retry: a single failure goes straight to the error
     * handler.
     */
    public void getOwnerQRCode() {
        mModel.getOwnerQRCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<String> bean) {
                        // Reply code 1 means success, and the data string goes to showQRCode. Any
                        // other code shows the message, and the view is given no QR code.
                        if (bean.getCode() == 1) mRootView.showQRCode(bean.getData());
                        else mRootView.showMessage(bean.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
