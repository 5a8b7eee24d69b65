package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.bind.FaceStatus;
import com.ixletor.app.app.bean.config.CustomerServiceUrl;
import com.ixletor.app.app.bean.config.FreeCourseNotLoginWatchVideo;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.course.CourseSearch;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.ixletor.app.app.bean.course.SeitionDetailsBean;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.bean.Marquee;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The course API of the MVPArms client. Every call is a POST to /service/&lt;name&gt;; the first
 * argument is the en-params header (M.getEncryptData of the parameters named at each method), the
 * second the oauth-token header (absent when null).
 */
public interface CourseService {

    /** id, is_live, sid: the course (a live course when is_live is 1), its sections and handouts. */
    @POST(ZYConsts.API + "course.getInfo")
    Observable<CourseOnline> getCourseDetails(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** id: the outline of a recorded course or a class. */
    @POST(ZYConsts.API + "course.getSectionList")
    Observable<DataBean<ArrayList<CourseSeition>>> getCourseSeitionList(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** id: one lesson with its address, if the user may watch it. */
    @POST(ZYConsts.API + "course.getSectionHour")
    Observable<DataBean<CourseSeitionVideo>> getCourseSectionInfo(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** live_id, section_id: how to watch a live session. */
    @POST(ZYConsts.API + "live.getSectionInfo")
    Observable<SeitionDetailsBean> getLiveSeitionDetails(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** course_id, course_type ("3" a package): the event running on it. */
    @POST(ZYConsts.API + "course.getEventInfo")
    Observable<CourseEventInfo> getCourseEventInfo(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** type ("1" package, "2" course), vid[, mhm_id]: the share link. */
    @POST(ZYConsts.API + "course.getShareUrl")
    Observable<Share> getShareUrl(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** id: seconds of a course a visitor may watch before buying. */
    @POST(ZYConsts.API + "course.getFreeTime")
    Observable<DataBean<Integer>> getVideoFreeTime(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** type (1 collect, 0 uncollect), sctype (1 package, 2 course), source_id. */
    @POST(ZYConsts.API + "course.collect")
    Observable<DataBean> collectCourse(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** id, qid: the question a lesson asks. */
    @POST(ZYConsts.API + "course.getSectionQuestion")
    Observable<DataBean<Pager>> getQuestion(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** course_id, course_type, section_id, asb, event: an order to pay, answered with its Alipay order string. */
    @POST(ZYConsts.API + "order.buyCourse")
    Observable<DataBean<String>> buy(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** paper_id: the paper a course exam lesson opens. */
    @POST(ZYConsts.API + "exams.getPaperInfo")
    Observable<Examination> getPaperInfo(@Header("en-params") String enParams, @Header("oauth-token") String token);

    @POST(ZYConsts.API + "config.getMarquee")
    Observable<DataBean<Marquee>> getMarquee(@Header("oauth-token") String token);

    @POST(ZYConsts.API + "config.getFreeVideoOpt")
    Observable<FreeCourseNotLoginWatchVideo> getNotLoginWatchFreeVideo(@Header("oauth-token") String token);

    @POST(ZYConsts.API + "config.getCustomerService")
    Observable<CustomerServiceUrl> getCustomerServiceUrl(@Header("oauth-token") String token);

    /** Whether watching needs a face check, and the user's face record. */
    @POST(ZYConsts.API + "user.getFaceStatus")
    Observable<FaceStatus> getFaceSence(@Header("oauth-token") String token);

    /** keyword, page, count, cate_id: live courses, in one result group. */
    @POST(ZYConsts.API + "course.search")
    Observable<CourseSearch> searchCourses(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** keyword, page, count, cate_id: recorded courses. */
    @POST(ZYConsts.API + "course.getFreeCourseSearch")
    Observable<FreeCourseSearch> getFreeCourseSearch(@Header("en-params") String enParams, @Header("oauth-token") String token);

    /** keyword, page, count, cate_id: thesis courses. */
    @POST(ZYConsts.API + "course.getPaperCourseList")
    Observable<FreeCourseSearch> getThesisCourseSearch(@Header("en-params") String enParams, @Header("oauth-token") String token);
}
