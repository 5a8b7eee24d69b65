package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.study.StudyRecord;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The user's study records: the list (range "three": the last three days, "more": before them,
 * "": all) and deleting some.
 */
public interface StudyService {

    @POST(ZYConsts.API + "user.getStudyRecord")
    Observable<StudyRecord> getStudyRecord(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "user.deleteStudyRecord")
    Observable<DataBean> deleteStudyRecord(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
