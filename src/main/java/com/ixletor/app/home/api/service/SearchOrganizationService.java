/*
 * Declares one Retrofit search call for organisations that sends only the encrypted en-params
 * header, with no oauth-token.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.SearchOrganizationBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SearchOrganizationService {

    /** encryptData: en-params of {keyword, page, count}. */
    @POST("school.getList")
    Observable<SearchOrganizationBean> searchOrgaizatoin(@Header("en-params") String encryptData);
}
