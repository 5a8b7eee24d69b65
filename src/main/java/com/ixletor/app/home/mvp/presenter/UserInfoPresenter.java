/*
 * Drives the profile screen, and each request goes through one of two paths. show handles requests
 * that return the user: getting, editing and uploading the avatar. It shows and hides the loading
 * view, copies four user fields into stored preferences on a reply with code 1, and then shows the
 * user. send handles changing the password and sending feedback. It shows the server's message and
 * closes the screen on code 1. Both paths answer on the main thread and are bound to the view's
 * lifecycle.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.contract.UserContract;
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
 * 个人资料: the logged-in user's profile from the server, its changes and the avatar; the stored
 * login user ("uname", "user_avatar", ...) follows what the server answers; a new password and feedback.
 */
@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserContract.Model, UserContract.InfoView> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used only to reach PreferenceUtil, and cleared in onDestroy.
     */
    private Application mApplication;

    @Inject
    public UserInfoPresenter(UserContract.Model model, UserContract.InfoView rootView, RxErrorHandler errorHandler,
            Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    public void getUserInfo() {
        // tell is false here, so a successful fetch shows no message and only updates the stored
        // user and the view.
        show(mModel.getUserInfo(), false);
    }

    public void setUserInfo(String uname, String sex, String intro) {
        // sex and intro go to the model as given. A successful edit shows the server's message and
        // then re-stores the user that the server returns.
        show(mModel.setUserInfo(uname, sex, intro), true);
    }

    public void uploadAvatar(byte[] image) {
        // The raw image bytes are passed on unchanged. The reply carries the updated user, so the
        // new avatar reaches the stored preferences and the view.
        show(mModel.uploadAvatar(image), true);
    }

    public void changePassword(String oldPassword, String password) {
        send(mModel.changePassword(oldPassword, password));
    }

    public void feedback(String content, String tel) {
        send(mModel.feedback(content, tel));
    }

    /** Tells the server's answer; once done the page closes. */
    private void send(Observable<DataBean> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean bean) {
                        mRootView.showMessage(bean.getMsg());
                        if (bean.getCode() == 1) mRootView.killMyself();
                    }
                });
    }

    /**
     * tell says whether a successful reply should also show its message. A failed reply always
     * shows it.
     */
    private void show(Observable<DataBean<UserBean>> request, boolean tell) {
        // showLoading runs at once on the calling thread, before the request subscribes. doFinally
        // then hides the loading view when the request ends.
        mRootView.showLoading();
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<UserBean> bean) {
                        // The cases are: tell true gives a message always; tell false gives a
                        // message only when the code is not 1. For example, getUserInfo with code
                        // 1 shows nothing.
                        if (tell || bean.getCode() != 1) mRootView.showMessage(bean.getMsg());
                        // Preferences and the view are touched only on code 1, so a rejected edit
                        // keeps the earlier stored values.
                        if (bean.getCode() != 1) return;
                        UserBean user = bean.getData();
                        PreferenceUtil preferences = PreferenceUtil.getInstance(mApplication);
                        // These four keys are what the stored login user keeps. All four are
                        // overwritten together from the server's reply.
                        preferences.saveString("uname", user.getUname());
                        preferences.saveString("user_avatar", user.getAvatar());
                        preferences.saveString("user_phone", user.getPhone());
                        preferences.saveString("user_truename", user.getTruename());
                        mRootView.showUser(user);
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
