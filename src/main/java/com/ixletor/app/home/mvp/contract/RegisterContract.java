package com.ixletor.app.home.mvp.contract;

import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 注册 and 找回密码: verification code by phone, sign-up by phone or e-mail, new password by phone code or e-mail.
 */
public interface RegisterContract {
    interface View extends IView {
        /** The screen's request (sign-up or a new password) succeeded. */
        void done();
    }

    interface Model extends IModel {
        Observable<DataBean> getVerifyCode(String phone);

        Observable<DataBean> phoneRegister(String phone, String code, String password);

        Observable<DataBean> emailRegister(String uname, String email, String password);

        Observable<DataBean> setPasswordByPhone(String phone, String code, String password);

        Observable<DataBean> getPasswordByEmail(String email);
    }
}
