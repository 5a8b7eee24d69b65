/*
 * Sends the login request. The account and password go into a map under uname and password, are
 * encrypted with the application's coded lock and are posted through UserService on
 * Service.DOMAIN_NAME. The call runs on a new thread, and the result reaches the callback on the
 * main thread through ZYSubscriber.
 */
package com.ixletor.app.newmvp.model;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.config.Service;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.http.ZYRetrofitUtils;
import com.ixletor.app.newmvp.http.ZYSubscriber;
import com.ixletor.app.newmvp.httpbean.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录: the account (user name or phone) and password go in en-params.
 */
public class LoginModel {

    public void loginModel(String account, String password, final ZYOnHttpCallBackImpl<LoginBean> callBack) {
        // If encryption throws, the trace is printed and the empty value is posted, so the request
        // is still sent.
        String hsidd = "";
        try {
            hsidd = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("uname", account, "password", password));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(Service.DOMAIN_NAME)
                .create(UserService.class)
                .login(hsidd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
