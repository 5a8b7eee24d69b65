/*
 * Declares the course screens' views and one Model interface serving them. View covers the detail
 * page with its player, document viewer, questions, collect, share and download actions. The other
 * views cover the outline tabs of recorded and live courses, an order page and a download page.
 * Every model method returns an RxJava Observable, so results arrive asynchronously; several wrap
 * their payload in DataBean. Payload types line up with view methods, so a maintainer can follow
 * each fetch to where it is shown.
 */
package com.ixletor.app.home.mvp.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.bind.FaceStatus;
import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.app.bean.config.CustomerServiceUrl;
import com.ixletor.app.app.bean.config.FreeCourseNotLoginWatchVideo;
import com.ixletor.app.app.bean.course.BaiDuDocTokenInfo;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.course.SeitionDetailsBean;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionChapterDownloadItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoDownloadItem;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.bean.Marquee;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CourseContract {
    /** The course detail screen. */
    interface View extends IView {
        void showCourse(CourseOnline courseOnline);

        void showEvent(CourseEventInfo eventInfo);

        void showTeacher(Teacher teacher);

        void showCustomerService(boolean isShow, String url);

        void setMarquee(Marquee marquee);

        /**
         * Takes an int; the model's getVideoFreeTime yields a DataBean<Integer>, whose payload
         * fits this after unwrapping.
         */
        void setPlayTime(int time);

        void getSeitionList();

        /**
         * position is an int index, while playVideo below takes the video object itself.
         */
        void setCurrentVideoPosition(int position);

        void playVideo(CourseSeitionVideo seitionVideo);

        void stopPlay();

        void showBaiDuDoc(BaiDuDocTokenInfo baiDuDocTokenInfo);

        void showFaceSaveStatus(FaceStatus data);

        void showQuestion(Pager pager);

        void setIsCollect(boolean isCollect);

        void share(Share share);

        void toDownload(CourseCacheBean courseCacheBean);

        /**
         * Three overloads of start: a course alone; a course with a specific video, section and
         * outline entry; or a section alone. Java picks among them by argument type, so passing a
         * literal null to a one-argument form needs a cast to choose between CourseOnline and
         * Section.
         */
        void start(CourseOnline courseOnline);

        void start(CourseOnline courseOnline, CourseSeitionVideo courseSeitionVideo, Section section, CourseSeition courseSeition);

        void start(Section data);
    }

    /** The outline tab of a recorded course or a class. */
    interface SeitionView extends IView {
        void showSeition(ArrayList<CourseSeition> list);
    }

    /** The sessions tab of a live course. */
    interface LiveSeitionView extends IView {
        void showSeition(ArrayList<Section> sections);

        void toBuySection(Section section);
    }

    /** The order page of a course, a section or a package. */
    interface BuyView extends IView {
        /**
         * Receives a String, the same payload type as the DataBean<String> that the model's buy
         * returns.
         */
        void showPayResult(String alipayOrder);
    }

    /** The download page of a course. */
    interface CourseDownloadView extends IView {
        /**
         * Takes MultiItemEntity rows, the BaseRecyclerViewAdapterHelper type for lists that mix
         * row kinds, while setList takes the plain outline entries.
         */
        void showSeition(ArrayList<MultiItemEntity> list);

        void setList(ArrayList<CourseSeition> list);

        void showVideo(CourseSeitionVideoDownloadItem video);

        void showVideo2(ClassSectionChapterDownloadItem video);

        void notifyData(int position);

        void showDeleteFileDialog(DownloadBean downloadBean);
    }

    /**
     * Some calls return the bean directly (CourseOnline, CourseEventInfo, Share, FaceStatus), and
     * others wrap it in DataBean. For example, getQuestion gives DataBean<Pager>, whose Pager is
     * what View.showQuestion accepts, and getMarquee gives DataBean<Marquee> for setMarquee.
     */
    interface Model extends IModel {
        /**
         * Identifiers travel as Strings throughout; isLive and sid are passed along with the
         * course id to vary the request.
         */
        Observable<CourseOnline> getCourseDetails(String courseId, boolean isLive, String sid);

        Observable<DataBean<ArrayList<CourseSeition>>> getCourseSeitionList(String courseId);

        Observable<DataBean<CourseSeitionVideo>> getCourseSectionInfo(String sectionId);

        Observable<SeitionDetailsBean> getLiveSeitionDetails(String liveId, String sectionId);

        Observable<CourseEventInfo> getCourseEventInfo(String courseId, String courseType);

        Observable<DataBean<Integer>> getVideoFreeTime(String courseId);

        Observable<DataBean<Marquee>> getMarquee();

        Observable<FreeCourseNotLoginWatchVideo> getNotLoginWatchFreeVideo();

        Observable<CustomerServiceUrl> getCustomerServiceUrl();

        Observable<FaceStatus> getFaceSence();

        Observable<DataBean<Pager>> getQuestion(String sectionId, String qid);

        Observable<Examination> getPaperInfo(String paperId);

        /**
         * Returns a raw DataBean with no type argument, so callers get an untyped payload; type is
         * the only int identifier-like argument in this model.
         */
        Observable<DataBean> collectCourse(int type, String courseId);

        Observable<Share> getShare(String courseId);

        /**
         * asb and event are passed as they stand; the String payload of the result matches
         * BuyView.showPayResult.
         */
        Observable<DataBean<String>> buy(String courseId, String courseType, String sectionId, String asb, boolean event);
    }
}
