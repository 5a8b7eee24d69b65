package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.IndexConfig;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.bean.MarketStatus;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The start-up configuration. Asked before the app has the cipher key, so they carry the time
 * check (hextime, token) in place of a login.
 */
public interface ConfigService {

    @POST("config.getMcryptKey")
    Observable<InitApp> getMcryptKey(@Query("hextime") String hextime, @Query("token") String token);

    @POST("config.getIndexConfig")
    Observable<IndexConfig> getIndexConfig(@Query("hextime") String hextime, @Query("token") String token);

    /** encryptData: en-params of {hextime, token}. */
    @POST("config.getMarketStatus")
    Observable<MarketStatus> getMarketStatus(@Header("en-params") String encryptData);
}
