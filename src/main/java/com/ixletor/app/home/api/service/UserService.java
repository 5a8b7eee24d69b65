package com.ixletor.app.home.api.service;

import com.ixletor.app.newmvp.httpbean.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The user's account.
 */
public interface UserService {

    /** encryptData: en-params of {uname (user name or phone), password}. */
    @POST("user.login")
    Observable<LoginBean> login(@Header("en-params") String encryptData);
}
