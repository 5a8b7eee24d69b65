package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.BuildConfig;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.contract.LauncherContract;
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
 * The launcher fetches the key of the API cipher, stores it under "McryptKey" and goes on; a build
 * that serves more than one organisation lets the user pick one (isSearch).
 */
@ActivityScope
public class LauncherActivityPresenter extends BasePresenter<LauncherContract.LauncherModel, LauncherContract.LauncherView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public LauncherActivityPresenter(LauncherContract.LauncherModel model, LauncherContract.LauncherView rootView) {
        super(model, rootView);
    }

    public void getMcryptKey() {
        mModel.getMcryptKey()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InitApp>(mErrorHandler) {
                    @Override
                    public void onNext(InitApp initApp) {
                        if (initApp.getCode() == 1) {
                            PreferenceUtil.getInstance(mApplication).saveString("McryptKey",
                                    initApp.getData().getMcryptKey().getMcrypt_key());
                        }
                        mRootView.next(!BuildConfig.IS_SINGLE_ORGANIZATION);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // the message is shown; the app goes on and the home page asks for the key again
                        super.onError(t);
                        mRootView.next(!BuildConfig.IS_SINGLE_ORGANIZATION);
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
