/*
 * Declares the lecturer requests as Retrofit POST calls on ZYConsts.API plus the endpoint name.
 * Each call returns an RxJava Observable that sends its request only when subscribed, with
 * encrypted parameters in en-params and the login in oauth-token.
 */
package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.lecturer.Lecturer;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Lecturers: a page of the list, one lecturer with their courses, and following one.
 */
public interface LecturerService {

    /**
     * The page of lecturers comes wrapped in a DataBean whose data is an ArrayList of Teacher.
     */
    @POST(ZYConsts.API + "teacher.getList")
    Observable<DataBean<ArrayList<Teacher>>> getLecturerList(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "teacher.getInfo")
    Observable<Lecturer> getLecturer(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /**
     * Answered as a bare DataBean with no typed data.
     */
    @POST(ZYConsts.API + "teacher.follow")
    Observable<DataBean> followLecturer(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
