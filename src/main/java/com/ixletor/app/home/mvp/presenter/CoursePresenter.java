/*
 * Drives the course detail screen. It loads the course and its side data (event, free watch time,
 * marquee, visitor setting, customer service, face check) through one shared request pipeline, and
 * turns outline taps into playing, logging in or buying. Taps, buying, collecting, sharing and
 * opening downloads all read courseOnline and do nothing until getCourseDetails has stored it.
 * getCourseSectionInfo plays a fetched lesson only after setIsPlay(true). It routes the lesson to
 * the face check instead when an earlier getFaceSence call stored an open status. Logged-in state
 * is read from the stored oauth_token each time.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.bind.FaceStatus;
import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.app.bean.config.CustomerServiceUrl;
import com.ixletor.app.app.bean.config.FreeCourseNotLoginWatchVideo;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.app.event.PlayVideoEvent;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionSubjectItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoItem;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.bean.Marquee;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * The course detail screen's presenter. It loads the course, its event and settings, decides what
 * a tap on a lesson does (play, log in, buy the lesson or the course) and fetches a lesson before it
 * plays, stopping first for the face check when the server asks for one.
 */
@ActivityScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * These four are set after construction, so they are null inside the constructor; they must
     * stay non-private for the injector to write them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The exam screen is started by class name, so moving or renaming that activity breaks the
     * launch without a compile error.
     */
    private static final String EXAMINATION = "com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity";
    /**
     * The loaded course; null until getCourseDetails succeeds, and every tap or action handler
     * returns early while it is null.
     */
    private CourseOnline courseOnline;
    /**
     * The last lesson fetched by getCourseSectionInfo, whether it was played or not.
     */
    private CourseSeitionVideo video;
    /**
     * Stays null for a visitor or until getFaceSence returns; while null, lessons play without the
     * face check.
     */
    private FaceStatus faceStatus;
    /**
     * One-shot flag: getCourseSectionInfo clears it the first time it acts on it.
     */
    private boolean isPlay;
    /** 1: a visitor may watch free lessons without logging in. */
    private int freeCourseOpt;

    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every request here goes through this: work on io, up to three retries one second apart,
     * results on the main thread, and disposal when the view's lifecycle ends.
     */
    private <T> Observable<T> request(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    private boolean isLogin() {
        // A missing or empty stored token counts as logged out.
        return !TextUtils.isEmpty(PreferenceUtil.getInstance(mApplication).getString("oauth_token", null));
    }

    private void toLogin() {
        mRootView.launchActivity(new Intent(mApplication, LoginActivity.class).putExtra("SkipToHome", false));
    }

    /**
     * Loading shows for the whole request. doFinally hides it on success, error or disposal, and
     * checks the view because it may already be gone by then.
     */
    public void getCourseDetails(String courseId, boolean isLive, String sid) {
        mRootView.showLoading();
        request(mModel.getCourseDetails(courseId, isLive, sid))
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<CourseOnline>(mErrorHandler) {
                    @Override
                    public void onNext(CourseOnline bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            // Stored before the view is updated so any tap after the course shows
                            // finds it set.
                            courseOnline = bean.getData();
                            mRootView.showCourse(courseOnline);
                            mRootView.setIsCollect(courseOnline.getIs_collect() == 1);
                        } else {
                            // String.valueOf shows a null message as the text "null" instead of
                            // throwing.
                            mRootView.showMessage(String.valueOf(bean.getMsg()));
                        }
                    }
                });
    }

    public void getCourseEventInfo(String courseId, String courseType) {
        request(mModel.getCourseEventInfo(courseId, courseType))
                .subscribe(new ErrorHandleSubscriber<CourseEventInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CourseEventInfo bean) {
                        // Only the code is checked here, so the view may receive null data.
                        if (bean.getCode() == 1) {
                            mRootView.showEvent(bean.getData());
                        }
                    }
                });
    }

    public void getVideoFreeTime(String courseId) {
        request(mModel.getVideoFreeTime(courseId))
                .subscribe(new ErrorHandleSubscriber<DataBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<Integer> bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.setPlayTime(bean.getData());
                        }
                    }
                });
    }

    public void getMarquee() {
        request(mModel.getMarquee())
                .subscribe(new ErrorHandleSubscriber<DataBean<Marquee>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<Marquee> bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.setMarquee(bean.getData());
                        }
                    }
                });
    }

    public void getNotLoginWatchFreeVideo() {
        request(mModel.getNotLoginWatchFreeVideo())
                .subscribe(new ErrorHandleSubscriber<FreeCourseNotLoginWatchVideo>(mErrorHandler) {
                    @Override
                    public void onNext(FreeCourseNotLoginWatchVideo bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            // Any value but 1, including the default 0 kept when this request
                            // fails, keeps visitors from free lessons.
                            freeCourseOpt = bean.getData().getFree_course_opt();
                        }
                    }
                });
    }

    public void getCustomerServiceUrl() {
        request(mModel.getCustomerServiceUrl())
                .subscribe(new ErrorHandleSubscriber<CustomerServiceUrl>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerServiceUrl bean) {
                        CustomerServiceUrl data = bean.getData();
                        if (bean.getCode() == 1 && data != null) {
                            // The entry is enabled only when the service is open and the address
                            // is not empty; the address is passed either way.
                            mRootView.showCustomerService(data.getIs_open() == 1 && !TextUtils.isEmpty(data.getUrl()), data.getUrl());
                        }
                    }
                });
    }

    /** Whether watching needs a face check; kept for getCourseSectionInfo. */
    public void getFaceSence() {
        // A visitor makes no request, so faceStatus keeps its value, null on a fresh screen.
        if (!isLogin()) {
            return;
        }
        request(mModel.getFaceSence())
                .subscribe(new ErrorHandleSubscriber<FaceStatus>(mErrorHandler) {
                    @Override
                    public void onNext(FaceStatus bean) {
                        if (bean.getCode() == 1) {
                            faceStatus = bean.getData();
                        }
                    }
                });
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    /** The lesson last fetched for playing. */
    public CourseSeitionVideo getVideo() {
        return video;
    }

    /**
     * Fetches the lesson (its address and whether the user may watch it); a lesson asked for by the
     * user goes to the player, or first to the face check when the server has it on.
     */
    public void getCourseSectionInfo(CourseSeitionVideo seitionVideo) {
        mRootView.showLoading();
        request(mModel.getCourseSectionInfo(seitionVideo.getId()))
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<DataBean<CourseSeitionVideo>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<CourseSeitionVideo> bean) {
                        // A failed response shows the server message and leaves video and isPlay
                        // untouched.
                        if (bean.getCode() != 1 || bean.getData() == null) {
                            mRootView.showMessage(String.valueOf(bean.getMsg()));
                            return;
                        }
                        video = bean.getData();
                        // Without a preceding setIsPlay(true), the fetch only stores the lesson
                        // for getVideo.
                        if (!isPlay) {
                            return;
                        }
                        // Cleared before acting so a later fetch plays only if asked again.
                        isPlay = false;
                        // is_open 1 sends the user to the face check with the stored status
                        // instead of the player.
                        if (faceStatus != null && faceStatus.getIs_open() == 1) {
                            mRootView.showFaceSaveStatus(faceStatus);
                        } else {
                            mRootView.playVideo(video);
                        }
                    }
                });
    }

    public void getQuestion(String sectionId, String qid) {
        request(mModel.getQuestion(sectionId, qid))
                .subscribe(new ErrorHandleSubscriber<DataBean<Pager>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<Pager> bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.showQuestion(bean.getData());
                        }
                    }
                });
    }

    /** Opens the paper of an exam lesson; startType is the exam screen's "exam-start-type" (2: a test). */
    public void getExamInfoAndStartExam(String paperId, int startType) {
        // The fetched paper is handed over through the static MApplication.examBean, not the
        // intent, and is set before the launch. isTest is true only for startType 2. Example:
        // startType 1 gives isTest false and exam-start-type 1.
        request(mModel.getPaperInfo(paperId))
                .subscribe(new ErrorHandleSubscriber<Examination>(mErrorHandler) {
                    @Override
                    public void onNext(Examination bean) {
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(String.valueOf(bean.getMsg()));
                            return;
                        }
                        MApplication.examBean = bean.getData();
                        mRootView.launchActivity(new Intent().setClassName(mApplication, EXAMINATION)
                                .putExtra("tiku", "tiku").putExtra("isTest", startType == 2).putExtra("exam-start-type", startType));
                    }
                });
    }

    /** A lesson tap in the outline: play it, or ask to log in or to buy. */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Only lesson rows of item type 114 react, and only once the course has loaded.
        if (!(item instanceof CourseSeitionVideoItem) || ((CourseSeitionVideoItem) item).getItemType() != 114 || courseOnline == null) {
            return;
        }
        CourseSeitionVideo seitionVideo = ((CourseSeitionVideoItem) item).video;
        // A lesson counts as free when the whole course costs 0 or the lesson itself is free.
        boolean free = courseOnline.getPrice() == 0 || seitionVideo.getIs_free() == 1;
        // A visitor may continue only with a free lesson while freeCourseOpt is 1; all other
        // visitors go to login. Example: logged out, free lesson, freeCourseOpt 0 gives the login
        // screen.
        if (!isLogin() && !(free && freeCourseOpt == 1)) {
            toLogin();
            return;
        }
        // Playable when free, or when the course or the lesson is bought. Otherwise a lesson with
        // its own price opens buying that lesson, and anything else shows a message to buy the
        // course.
        if (free || courseOnline.getIs_buy() == 1 || seitionVideo.getIs_buy() == 1) {
            // In a course with is_order 1, only lessons whose lock is 1 may play; others get a
            // message to study in order.
            if (courseOnline.getIs_order() == 1 && seitionVideo.getLock() != 1) {
                mRootView.showMessage("请按顺序学习");
                return;
            }
            mRootView.setCurrentVideoPosition(position);
            // Playback is requested by an EventBus post, so it starts only where PlayVideoEvent is
            // subscribed.
            EventBus.getDefault().post(new PlayVideoEvent(seitionVideo));
        } else if (seitionVideo.getCourse_hour_price() > 0) {
            // The four-argument start takes a lesson, a live section or a subject, with the other
            // two slots null; this call buys one lesson.
            mRootView.start(courseOnline, seitionVideo, null, null);
        } else {
            mRootView.showMessage("请先购买课程");
        }
    }

    /** The price of a class subject: buy that subject. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Only subject rows react, and only after the course has loaded.
        if (item instanceof ClassSectionSubjectItem && courseOnline != null) {
            mRootView.start(courseOnline, null, null, ((ClassSectionSubjectItem) item).mSubject);
        }
    }

    public void toBuy() {
        if (courseOnline != null) {
            mRootView.start(courseOnline);
        }
    }

    /** Buys one live session. */
    public void start(Section section) {
        if (courseOnline != null) {
            mRootView.start(courseOnline, null, section, null);
        }
    }

    public void collect(boolean isCollect) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (courseOnline == null) {
            return;
        }
        // isCollect is the current state: true sends 0 and false sends 1. On success the view is
        // flipped to the opposite. The server message shows whether the call worked or not.
        request(mModel.collectCourse(isCollect ? 0 : 1, courseOnline.getId()))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean bean) {
                        mRootView.showMessage(String.valueOf(bean.getMsg()));
                        if (bean.getCode() == 1) {
                            mRootView.setIsCollect(!isCollect);
                        }
                    }
                });
    }

    public void getShareUrl() {
        if (courseOnline == null) {
            return;
        }
        // Needs the loaded course for its id; nothing is requested before that.
        request(mModel.getShare(courseOnline.getId()))
                .subscribe(new ErrorHandleSubscriber<Share>(mErrorHandler) {
                    @Override
                    public void onNext(Share bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.share(bean.getData());
                        }
                    }
                });
    }

    /** Opens the download page of this course. */
    public void toDownload() {
        if (courseOnline != null) {
            // The download page gets a CourseCacheBean built from the loaded course.
            mRootView.toDownload(new CourseCacheBean(courseOnline));
        }
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
