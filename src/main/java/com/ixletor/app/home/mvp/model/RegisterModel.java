/*
 * Sends the account requests that need no sign-in: a verification code for a phone, registration
 * by phone or by email, setting a password by phone, and getting one back by email. Every method
 * builds its only argument through params() and hands it to UserService. Unlike the other models
 * here, no token from Utils.getAouthToken is attached.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.home.mvp.contract.RegisterContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 注册 and 找回密码: the model of the register and password screens; parameters go in en-params.
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for UserService on every call.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /**
     * kv is the alternating key, value list that the other models write inline. The varargs array
     * is passed straight to M.getMapString, so an odd count or a misplaced key reaches it
     * unchanged.
     */
    private static String params(Object... kv) {
        return M.getEncryptData(MApplication.getCodedLock(), M.getMapString(kv));
    }

    @Override
    public Observable<DataBean> getVerifyCode(String phone) {
        return service().getVerifyCode(params("phone", phone));
    }

    /**
     * phoneRegister and setPasswordByPhone send the same three keys (phone, code and password) and
     * differ only in the service method they call.
     */
    @Override
    public Observable<DataBean> phoneRegister(String phone, String code, String password) {
        return service().phoneRegister(params("phone", phone, "code", code, "password", password));
    }

    /**
     * This request uses uname and email in place of phone and code. Nothing here checks the email
     * format or whether any value is empty.
     */
    @Override
    public Observable<DataBean> emailRegister(String uname, String email, String password) {
        return service().emailRegister(params("uname", uname, "email", email, "password", password));
    }

    @Override
    public Observable<DataBean> setPasswordByPhone(String phone, String code, String password) {
        return service().setPasswordByPhone(params("phone", phone, "code", code, "password", password));
    }

    @Override
    public Observable<DataBean> getPasswordByEmail(String email) {
        return service().getPasswordByEmail(params("email", email));
    }
}
