/*
 * Fetches the details of one good and the pay configuration for the detail screen. Each is a
 * separate request with no shared state, so the two can run in either order or together. Both run
 * on an IO thread with up to three retries, deliver on the main thread and are disposed with the
 * view. Errors go to the injected error handler. A reply reaches the view only when its code is 1.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.config.CredPayConfig;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.home.mvp.contract.MallContract;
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
 * 商品详情: the good as the server has it now, and the pay types the buy page offers.
 */
@ActivityScope
public class MallDetailsPresenter extends BasePresenter<MallContract.Model, MallContract.DetailsView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MallDetailsPresenter(MallContract.Model model, MallContract.DetailsView rootView) {
        super(model, rootView);
    }

    /**
     * Passes the good to showMall only if the code is 1 and the data is present. Any other reply
     * leaves the view unchanged, and no loading state is touched.
     */
    public void getMallInfo(int goodsId) {
        mModel.getMallInfo(goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<Mall>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<Mall> data) {
                        if (data.getCode() == 1 && data.getData() != null) {
                            mRootView.showMall(data.getData());
                        }
                    }
                });
    }

    /**
     * Unlike getMallInfo, only the code is checked here, so a code-1 reply with null data is
     * passed to setCredPayConfig as null.
     */
    public void getCredPayConfig() {
        mModel.getCredPayConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CredPayConfig>(mErrorHandler) {
                    @Override
                    public void onNext(CredPayConfig config) {
                        if (config.getCode() == 1) {
                            mRootView.setCredPayConfig(config.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected handler and application are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
