/*
 * Declares the news requests as Retrofit POST calls, each an RxJava Observable that sends its
 * request on subscription. The category call sends only oauth-token; the others also send
 * encrypted en-params.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.news.ARRNewsClassify;
import com.ixletor.app.app.bean.news.ARRNewsItem;
import com.ixletor.app.app.bean.news.NewsDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 资讯. Parameters go encrypted in en-params, the login in oauth-token.
 */
public interface NewsService {
    @POST("news.getCategory")
    Observable<ARRNewsClassify> getNewsClassify(@Header("oauth-token") String token);

    @POST("news.getList")
    Observable<ARRNewsItem> getNewsList(@Header("en-params") String params, @Header("oauth-token") String token);

    /**
     * This call and getNewsMoreInfo share the NewsDetailsBean result and differ only in endpoint.
     */
    @POST("news.getInfo")
    Observable<NewsDetailsBean> getNewsInfo(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("news.getMoreInfo")
    Observable<NewsDetailsBean> getNewsMoreInfo(@Header("en-params") String params, @Header("oauth-token") String token);
}
