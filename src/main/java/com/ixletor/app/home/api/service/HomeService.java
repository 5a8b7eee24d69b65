package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.HomeDataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The home page's data (its data comes sealed; GlobalHttpHandlerImpl opens it).
 */
public interface HomeService {

    @POST("home.getHomeData")
    Observable<HomeDataBean> getHomeData(@Header("oauth-token") String token);
}
