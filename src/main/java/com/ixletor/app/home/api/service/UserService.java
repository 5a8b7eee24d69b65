package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.newmvp.httpbean.LoginBean;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The user's account and delivery addresses. Parameters go encrypted in en-params, the login in
 * oauth-token.
 */
public interface UserService {

    /** encryptData: en-params of {uname (user name or phone), password}. */
    @POST("user.login")
    Observable<LoginBean> login(@Header("en-params") String encryptData);

    @POST("address.getList")
    Observable<ReceiveGoodsAddresss> getReceiveAddressList(@Header("oauth-token") String token);

    @POST("address.add")
    Observable<DataBean<ReceiveGoodsAddress>> addReceiveAddress(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("address.delete")
    Observable<DataBean> deleteReceiveAddress(@Header("en-params") String params, @Header("oauth-token") String token);
}
