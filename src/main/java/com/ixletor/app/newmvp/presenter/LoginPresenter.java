/*
 * Passes a login from the view to LoginModel. It shows progress first, then hands over a callback
 * built on the same view, so the outcome goes back to that view.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.LoginModel;

/**
 * 登录; the result reaches the view through ZYOnHttpCallBackImpl.
 */
public class LoginPresenter extends ZYBasePresenter {
    private LoginModel loginModel;

    public LoginPresenter(ZYCommonView mCommonView) {
        this.mCommonView = mCommonView;
        loginModel = new LoginModel();
    }

    public void login(String account, String password) {
        // With no view, nothing happens and no request is sent.
        if (mCommonView != null) {
            mCommonView.showProgress();
            loginModel.loginModel(account, password, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
