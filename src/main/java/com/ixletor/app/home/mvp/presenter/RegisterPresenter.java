/*
 * Sends the sign-up and password-recovery requests through one shared send path. For every reply,
 * the server's message is shown. A reply with code 1 to a request that marks the screen as
 * finished then calls the view's done. The verification-code request never finishes the screen, so
 * the user can go on and type the code. Each request runs on an IO thread, answers on the main
 * thread, is bound to the view's lifecycle, and is not retried.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.home.mvp.contract.RegisterContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册 and 找回密码: each answer's message is shown; a sign-up or a new password that succeeds ends the screen's job.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * done is false, so a code sent successfully only shows its message and the screen stays open.
     */
    public void getVerifyCode(String phone) {
        send(mModel.getVerifyCode(phone), false);
    }

    public void phoneRegister(String phone, String code, String password) {
        send(mModel.phoneRegister(phone, code, password), true);
    }

    public void emailRegister(String uname, String email, String password) {
        send(mModel.emailRegister(uname, email, password), true);
    }

    public void setPasswordByPhone(String phone, String code, String password) {
        send(mModel.setPasswordByPhone(phone, code, password), true);
    }

    /**
     * The email recovery request is marked as finishing. A reply with code 1 shows its message and
     * then calls done, just as registration does.
     */
    public void getPasswordByEmail(String email) {
        send(mModel.getPasswordByEmail(email), true);
    }

    /**
     * done says whether a reply with code 1 should end the screen's task. Failures never reach
     * onNext, only the error handler.
     */
    private void send(Observable<DataBean> request, boolean done) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean bean) {
                        // The message is shown before the code is checked, so a user sees the
                        // server's text both on success and on rejection.
                        mRootView.showMessage(bean.getMsg());
                        if (done && bean.getCode() == 1) mRootView.done();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
