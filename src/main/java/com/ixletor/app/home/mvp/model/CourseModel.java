/*
 * Each method builds one request on the Retrofit CourseService and returns its Observable without
 * subscribing. Arguments go to params() as alternating keys and values, and token() supplies the
 * auth token from the injected Application. Gson and Application arrive by field injection after
 * the constructor has run, and onDestroy clears both.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.bind.FaceStatus;
import com.ixletor.app.app.bean.config.CustomerServiceUrl;
import com.ixletor.app.app.bean.config.FreeCourseNotLoginWatchVideo;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.course.SeitionDetailsBean;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.CourseService;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.bean.Marquee;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Builds the course requests: the parameters are sealed with M.getEncryptData and
 * MApplication.getCodedLock() and sent with the auth token.
 */
@ActivityScope
public class CourseModel extends BaseModel implements CourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up from the repository manager on every call; this class keeps no
     * reference to it.
     */
    private CourseService service() {
        return mRepositoryManager.obtainRetrofitService(CourseService.class);
    }

    /**
     * Arguments alternate key, value, key, value, as in params("live_id", liveId, "section_id",
     * sectionId). Their order alone pairs each value with its key.
     */
    private String params(Object... keysAndValues) {
        return M.getEncryptData(MApplication.getCodedLock(), M.getMapString(keysAndValues));
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    @Override
    public Observable<CourseOnline> getCourseDetails(String courseId, boolean isLive, String sid) {
        // Booleans are sent as 1 or 0 and a null sid as an empty string. For example, a live
        // course with no sid sends is_live 1 and sid "".
        return service().getCourseDetails(params("id", courseId, "is_live", isLive ? 1 : 0, "sid", sid == null ? "" : sid), token());
    }

    @Override
    public Observable<DataBean<ArrayList<CourseSeition>>> getCourseSeitionList(String courseId) {
        return service().getCourseSeitionList(params("id", courseId), token());
    }

    @Override
    public Observable<DataBean<CourseSeitionVideo>> getCourseSectionInfo(String sectionId) {
        return service().getCourseSectionInfo(params("id", sectionId), token());
    }

    @Override
    public Observable<SeitionDetailsBean> getLiveSeitionDetails(String liveId, String sectionId) {
        return service().getLiveSeitionDetails(params("live_id", liveId, "section_id", sectionId), token());
    }

    @Override
    public Observable<CourseEventInfo> getCourseEventInfo(String courseId, String courseType) {
        return service().getCourseEventInfo(params("course_id", courseId, "course_type", courseType), token());
    }

    @Override
    public Observable<DataBean<Integer>> getVideoFreeTime(String courseId) {
        return service().getVideoFreeTime(params("id", courseId), token());
    }

    @Override
    public Observable<DataBean<Marquee>> getMarquee() {
        // This call and the next three take no parameters and send only the token.
        return service().getMarquee(token());
    }

    @Override
    public Observable<FreeCourseNotLoginWatchVideo> getNotLoginWatchFreeVideo() {
        return service().getNotLoginWatchFreeVideo(token());
    }

    @Override
    public Observable<CustomerServiceUrl> getCustomerServiceUrl() {
        return service().getCustomerServiceUrl(token());
    }

    @Override
    public Observable<FaceStatus> getFaceSence() {
        return service().getFaceSence(token());
    }

    @Override
    public Observable<DataBean<Pager>> getQuestion(String sectionId, String qid) {
        return service().getQuestion(params("id", sectionId, "qid", qid), token());
    }

    @Override
    public Observable<Examination> getPaperInfo(String paperId) {
        return service().getPaperInfo(params("paper_id", paperId), token());
    }

    @Override
    public Observable<DataBean> collectCourse(int type, String courseId) {
        // sctype is fixed at 2 whatever the type is, and the course id is sent as source_id.
        return service().collectCourse(params("type", type, "sctype", 2, "source_id", courseId), token());
    }

    @Override
    public Observable<Share> getShare(String courseId) {
        // type is the string "2" here, not a number, and the course id is sent under vid.
        return service().getShareUrl(params("type", "2", "vid", courseId), token());
    }

    @Override
    public Observable<DataBean<String>> buy(String courseId, String courseType, String sectionId, String asb, boolean event) {
        // A null sectionId or asb becomes an empty string, and event becomes 1 or 0. For example,
        // buy(id, type, null, null, false) sends section_id "", asb "" and event 0.
        return service().buy(params("course_id", courseId, "course_type", courseType, "section_id", sectionId == null ? "" : sectionId,
                "asb", asb == null ? "" : asb, "event", event ? 1 : 0), token());
    }

    @Override
    public void onDestroy() {
        // Once mApplication is cleared, any later token() call passes null to Utils.getAouthToken.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
