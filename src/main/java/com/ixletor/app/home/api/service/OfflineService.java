/*
 * Declares one Retrofit POST to ZYConsts.API plus offline.getInfo, sending en-params and
 * oauth-token and answered by a DataBean wrapping a CourseOffline.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Offline (classroom) courses: one course.
 */
public interface OfflineService {

    @POST(ZYConsts.API + "offline.getInfo")
    Observable<DataBean<CourseOffline>> getOfflineDetails(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
