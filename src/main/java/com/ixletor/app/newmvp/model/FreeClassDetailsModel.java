package com.ixletor.app.newmvp.model;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.newmvp.http.HttpService;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.http.ZYRetrofitUtils;
import com.ixletor.app.newmvp.http.ZYSubscriber;
import com.ixletor.app.newmvp.httpbean.FreeClassDetailsBean;
import com.ixletor.app.newmvp.httpbean.FreePlayDetailsBean;
import com.ixletor.app.newmvp.httpbean.WordUpDayTaskBean;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the free class screen: the class, one section to play, the study record.
 */
public class FreeClassDetailsModel {

    /**
     * 获取免费课程详情
     */
    public void getFreeClassDetailsModel(String courseId, final ZYOnHttpCallBackImpl<FreeClassDetailsBean> callBack) {
        subscribe(service().FreeClassDetails(params("id", courseId), Utils.getNewAouthToken()), callBack);
    }

    /**
     * 获取课程章节（播放信息）
     */
    public void getCourseSectionModel(String sectionId, final ZYOnHttpCallBackImpl<FreePlayDetailsBean> callBack) {
        subscribe(service().getCourseSection(params("id", sectionId), Utils.getNewAouthToken()), callBack);
    }

    /**
     * 添加学习记录
     */
    public void addStudyRecordModel(String courseId, String sectionId, long duration, long endTime, int progress, final ZYOnHttpCallBackImpl<WordUpDayTaskBean> callBack) {
        subscribe(service().addStudyRecord(params("course_id", courseId, "section_id", sectionId, "duration", duration,
                "end_time", endTime, "progress", progress), Utils.getNewAouthToken()), callBack);
    }

    private static HttpService service() {
        return ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class);
    }

    private static String params(Object... keysAndValues) {
        String hsidd = "";
        try {
            Map<String, Object> map = M.getMapString(keysAndValues);
            hsidd = M.getEncryptData(MApplication.getCodedLock(), map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hsidd;
    }

    private static <T extends com.ixletor.app.newmvp.base.BaseHttpBean> void subscribe(Observable<T> observable, ZYOnHttpCallBackImpl<T> callBack) {
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
