/*
 * Declares two Retrofit POST calls under ZYConsts.API, each sending encrypted en-params with the
 * login token and returning an RxJava Observable.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.bean.organization.Organizations;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Organisations (schools): a page of the list, and one with its courses.
 */
public interface OrganizationService {

    /**
     * The list arrives as Organizations directly, whereas a single organisation comes wrapped in a
     * DataBean.
     */
    @POST(ZYConsts.API + "school.getOrganizationList")
    Observable<Organizations> getOrganizationList(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "school.getInfo")
    Observable<DataBean<Organization>> getOrganization(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
