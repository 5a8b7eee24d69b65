package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 用户中心. Parameters go encrypted in en-params, the login in oauth-token.
 */
public interface UserService {
    @POST("/service/address.getList")
    Observable<ReceiveGoodsAddresss> getReceiveAddressList(@Header("oauth-token") String token);

    @POST("/service/address.add")
    Observable<DataBean<ReceiveGoodsAddress>> addReceiveAddress(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("/service/address.delete")
    Observable<DataBean> deleteReceiveAddress(@Header("en-params") String params, @Header("oauth-token") String token);
}
