/*
 * Declares the points-mall requests as Retrofit POST calls, each returning an RxJava Observable
 * that sends its request on subscription. These paths carry no ZYConsts.API prefix, so they
 * resolve against the Retrofit base URL alone. The calls with no en-params parameter (category,
 * pay config, addresses, credit info) send only the login token.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.PayResponse;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.config.CredPayConfig;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.mall.MallListData;
import com.ixletor.app.app.bean.money.Data_CreditDetails;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 积分商城. Parameters go encrypted in en-params, the login in oauth-token.
 */
public interface MallService {
    /**
     * Needs no parameters, so only the login header goes out.
     */
    @POST("goods.getCategory")
    Observable<CommonCategory> getMallCategory(@Header("oauth-token") String token);

    @POST("goods.getList")
    Observable<MallListData> getMallList(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("goods.getInfo")
    Observable<DataBean<Mall>> getMallInfo(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("goods.getPayConfig")
    Observable<CredPayConfig> getCredPayConfig(@Header("oauth-token") String token);

    /**
     * Same endpoint and result type as UserService.getReceiveAddressList.
     */
    @POST("address.getList")
    Observable<ReceiveGoodsAddresss> getReceiveAddress(@Header("oauth-token") String token);

    @POST("goods.pay")
    Observable<PayResponse> useAliPayOrWxPay(@Header("en-params") String params, @Header("oauth-token") String token);

    /**
     * Answered as a bare DataBean with no typed data.
     */
    @POST("goods.exchange")
    Observable<DataBean> exchangeMallGood(@Header("en-params") String params, @Header("oauth-token") String token);

    /**
     * Calls credit.getInfo and yields Data_CreditDetails, sending only the token.
     */
    @POST("credit.getInfo")
    Observable<Data_CreditDetails> getCountConfig(@Header("oauth-token") String token);
}
