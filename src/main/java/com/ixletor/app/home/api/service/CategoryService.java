/*
 * Declares Retrofit calls for the package and course category trees, which send the oauth-token
 * header, and for the app's other settings, which send hextime and token as query parameters.
 * These paths are relative to the client's base URL.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The category trees of packages (albums) and courses, and the app's other settings.
 */
public interface CategoryService {

    @POST("album.getCategory")
    Observable<CommonCategory> getAlbumCategory(@Header("oauth-token") String token);

    @POST("course.getCategory")
    Observable<CommonCategory> getCourseCategory(@Header("oauth-token") String token);

    @POST("config.getAppOtherConfig")
    Observable<OtherConfigBean> getAppOtherConfig(@Query("hextime") String hextime, @Query("token") String token);
}
