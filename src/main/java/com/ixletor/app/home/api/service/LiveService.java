package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.live.CourseOnlines;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Live courses: the list of a category, and collecting a course or package (the same collect the
 * course page uses; sctype 1 names a package).
 */
public interface LiveService {

    @POST(ZYConsts.API + "live.getList")
    Observable<CourseOnlines> getLiveList(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "course.collect")
    Observable<DataBean> collectCourse(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
