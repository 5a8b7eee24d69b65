/*
 * Runs the detail screen for one course: it shows the price, the buy button, any running sale
 * event, a video player or document viewer, and tabs for the catalog, handouts and questions.
 * initData reads the intent extras and then adds the player, document and event fragments to their
 * containers before building the tabs. Every onResume asks the presenter for the course again. The
 * answer comes back through showCourse, which draws prices and purchase state and, for a paid
 * course the user has not bought, asks for event info that arrives in showEvent. The event paths
 * rewrite courseOnline's price and the asb tag before mPresenter.toBuy, and the start(...)
 * callbacks read them when they open BuyFragment. Playback requests arrive as event-bus events or
 * through playVideo. Off wifi, a confirmation dialog must be accepted before a video starts.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.bdocreader.BDocInfo;
import com.baidu.bdocreader.baidulibrary.DocViewFragment;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.addis.aliplayer.event.PlayLiveBackEvent;
import com.ixletor.addis.aliplayer.event.StopPlayVideo;
import com.ixletor.addis.aliplayer.event.VideoPlayCompleteEvent;
import com.ixletor.addis.aliplayer.fragment.VideoViewFragment;
import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.bind.FaceStatus;
import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.app.bean.course.BaiDuDocTokenInfo;
import com.ixletor.app.app.bean.course.BargainInfo;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.course.MzPrice;
import com.ixletor.app.app.bean.course.UserAsbBean;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.app.bokecc.BokEccVideoViewFragment;
import com.ixletor.app.app.dialog.BargainDialog;
import com.ixletor.app.app.event.PlayVideoEvent;
import com.ixletor.app.app.listener.AppBarStateChangeEvent;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.NetUtils;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.home.di.component.DaggerCourseComponent;
import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.presenter.CoursePresenter;
import com.ixletor.app.home.mvp.ui.buy.activity.BuyFragment;
import com.ixletor.app.home.mvp.ui.course.QuestionDialog;
import com.ixletor.app.home.mvp.ui.course.adapter.JoinGroupAdapter;
import com.ixletor.app.home.mvp.ui.course.fragment.ClassSectionFragment;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseEventFragment;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseSeitionFragment;
import com.ixletor.app.home.mvp.ui.course.fragment.LiveSeitionFragment;
import com.ixletor.app.home.mvp.ui.course.popup.CourseDetailMorePopup;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main.fragment.JiangYiFragment;
import com.ixletor.app.home.mvp.ui.owner.WebActivity;
import com.ixletor.app.home.mvp.ui.owner.bind.fragment.BindFaceChedkActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.home.mvp.ui.public_fragment.DetailsFragment;
import com.ixletor.app.home.mvp.ui.public_fragment.QuestionsFragment;
import com.ixletor.app.home.mvp.view.SpellGroupDialog;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.widget.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.bean.Marquee;
import com.jess.arms.bean.event.Event;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Presenter callbacks arrive through CourseContract.View. The TabLayout listener restyles the tab
 * titles when the selection changes.
 */
public class CourseDetailsActivity extends BaseActivity<CoursePresenter> implements CourseContract.View, TabLayout.OnTabSelectedListener {

    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.old_price)
    TextView old_price;

    @BindView(R.id.students_number)
    TextView students_number;
    @BindView(R.id.shopping_button)
    TextView shopping_button;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.video_img)
    ImageView vide_img;
    @BindView(R.id.video)
    RelativeLayout video;
    @BindView(R.id.dv_doc)
    RelativeLayout dvDoc;

    /**
     * Filled by DaggerCourseComponent in setupActivityComponent.
     */
    @Inject
    JoinGroupAdapter joinGroupAdapter;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.toolBar)
    Toolbar mToolbar;

    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.tv_av)
    TextView mTvAv;
    @BindView(R.id.tv_play_immediately)
    TextView mTvPlayImmediately;


    @BindView(R.id.consult)
    TextView consult;
    private JiangYiFragment jiangYiFragment;
    /**
     * Only one of the live, class and course catalog fragments is created, chosen by courseType in
     * setFragmenList. Every caller checks which one is non-null, so the other two stay null for
     * the life of the screen.
     */
    private CourseSeitionFragment courseSectionFragment;
    private LiveSeitionFragment liveSectionFragment;
    private ClassSectionFragment classSectionFragment;
    private DetailsFragment detailsFragment;
    /**
     * Stays null until the first showCourse. Its price is overwritten by the event paths
     * (setPrice, updatePrice, onOpenGroup, the group dialog and the buy click), so the price sent
     * to the purchase flow is the event price.
     */
    private CourseOnline courseOnline;
    /**
     * Holds the last video passed to playVideo(CourseSeitionVideo). startVideo, startTest and the
     * question retry all read it.
     */
    private CourseSeitionVideo courseSeitionVideo;
    private String courseId;
    private String courseSectionId;
    /**
     * Passed to getCourseDetails. The value "isnew" is turned into an empty string and sets isNew
     * instead.
     */
    private String sid;
    /**
     * Start time from the intent, handed to VideoViewFragment.getInstance.
     */
    private int time;
    private CourseDetailMorePopup morePopup;
    @BindView(R.id.toolbar_right_text)
    TextView toolbar_right_text;
    private boolean isOnDestory = false;
    /**
     * Set in playVideo() when the chosen video is bought or free. showCourse ORs it with the
     * course purchase to decide whether the player is unlocked.
     */
    private boolean isBuyCourseSection = false;
    /**
     * Index of the playing catalog video, used by VideoPlayCompleteEvent to find the next one. It
     * is set by setCurrentVideoPosition and again after each auto-advance.
     */
    private int currentVideoPosition = 0;
    private boolean hasEvent = false;
    /**
     * The intent must carry courseType, because initData replaces this default with the extra and
     * then calls equals on it. "2" means live and "6" means class; any other value uses the course
     * catalog.
     */
    private String courseType = "1";
    private String from;
    private boolean isEventStart = false;
    /**
     * Event type code copied from showEvent. The buy click and setPrice branch on it.
     */
    private int eventTypeCode = 0;
    /**
     * Group-buy tag passed to BuyFragment. It is "asb_one" or "asb_ep", or a group id chosen in
     * the group dialog, and stays null when none of these paths ran.
     */
    private String asb = null;
    private CourseDetailsActivity instance;
    private String shareUrl;
    /**
     * When true, the buy button shares shareUrl instead of buying. showEvent sets it for a group
     * that is still filling, and onResume clears it.
     */
    private boolean isShare = false;

    private Activity _mActivity = this;
    private SpellGroupDialog spellGroupDialog;
    /**
     * Stored by showEvent only when an event runs and the course is not bought. The countdown
     * listener and showGroupDialog dereference it.
     */
    private CourseEventInfo eventInfo;

    private BargainDialog bargainDialog;
    @BindView(R.id.rl_course_event)
    RelativeLayout rlCourseEvent;

    /**
     * Set by showCustomerService and opened by the consult button.
     */
    private String mCustomerServiceUrl;
    private ZYLoadingProgress mLoadingProgress;


    /**
     * The consult button works without a login. The buy button and the more menu both need a
     * stored oauth_token.
     */
    @OnClick({R.id.shopping_button, R.id.toolbar_right_text, R.id.consult})
    void onClick(View v) {

        if (v.getId() == R.id.consult) {
            gotoConsult();
            return;
        }


        // A missing or empty token opens the login screen with SkipToHome false.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
        } else {
            switch (v.getId()) {
                case R.id.shopping_button:
                    if (isShare) {
                        if (courseOnline != null) {
                            UmengUtil.shareUrl(_mActivity, shareUrl,
                                    courseOnline.getVideo_title(), getShareInfo(),
                                    courseOnline.getCover());
                        }
                    } else {
                        // For event code 6, the click buys alone at selPrice under the tag
                        // "asb_one". For code 7, it buys at selPrice with no tag. Both clear
                        // hasEvent, so BuyFragment gets false for its event flag. For example, a
                        // selPrice of "99.00" sets the price to 99.0. mz_price must be non-null
                        // and hold a number.
                        if (hasEvent) {
                            if (eventTypeCode == 6) {

                                hasEvent = false;
                                asb = "asb_one";
                                MzPrice mz_price = courseOnline.getMz_price();

                                courseOnline.setPrice(Double.parseDouble(mz_price.getSelPrice()));

                            } else if (eventTypeCode == 7) {
                                hasEvent = false;

                                MzPrice mz_price = courseOnline.getMz_price();
                                courseOnline.setPrice(Double.parseDouble(mz_price.getSelPrice()));
                            }
                        }
                        // The start(...) callbacks build BuyFragment from courseOnline, asb and
                        // hasEvent && isEventStart, so those must be settled before this call.
                        mPresenter.toBuy();
                    }
                    break;
                case R.id.toolbar_right_text:
                    // In portrait the popup opens under the menu button. In landscape the player's
                    // own more menu is used instead.
                    if (isPortrait) {
                        morePopup.show(toolbar_right_text);
                    } else {
                        showMore();
                    }
                    break;

            }
        }
    }

    private void gotoConsult() {
        launchActivity(new Intent(_mActivity, WebActivity.class)
                .putExtra("url", mCustomerServiceUrl).putExtra("title", "客服"));
    }


    private void showMore() {
        vvf.showMore();

    }


    @Override
    public void toDownload(CourseCacheBean courseCacheBean) {
        // Opened from the download page, the screen closes back to it rather than stacking a
        // second download screen.
        if (from != null && from.equals("from-download")) {
            killMyself();

        } else {
            launchActivity(new Intent(_mActivity, CourseDownloadActivity.class).
                    putExtra("course", courseCacheBean).putExtra("courseType", courseType).putExtra("from", "from-course"));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_details_new;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's @Inject fields. CourseModule is given this activity as the view.
        DaggerCourseComponent.builder().appComponent(appComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        courseId = getIntent().getStringExtra("courseId");
        courseSectionId = getIntent().getStringExtra("courseSectionId");
        time = getIntent().getIntExtra("time", 0);
        toolbar_right_text.setBackgroundResource(R.drawable.ic_more_operate);
        from = getIntent().getStringExtra("from");
        courseType = getIntent().getStringExtra("courseType");
        albumCourse = getIntent().getIntExtra("albumCourse", 0);

        sid = getIntent().getStringExtra("sid");
        // "isnew" marks a screen opened on its own. Back and onDestroy then finish the activity
        // instead of popping.
        if ("isnew".equals(sid)) {
            sid = "";
            isNew = true;
        }

        hasEvent = getIntent().getBooleanExtra("hasEvent", false);

        mPresenter.getFaceSence();

        // Sets the title shown in the collapsed toolbar: live, class or course details.
        if (courseType.equals("2")) {
            mTvPlayImmediately.setText(R.string.live_details);
        } else if (courseType.equals("6")) {
            mTvPlayImmediately.setText(R.string.class_details);
        } else {
            mTvPlayImmediately.setText(R.string.course_details);
        }
        // These steps run after the extras are read, because the fragments and the popup take
        // courseId, courseSectionId and courseType.
        initToolbar();
        setVideoViewFragment();
        setDocViewFragment();
        setCourseEventFragment();
        setFragmenList();
        initMorePopwindow();
        // Free preview time is only requested for non-live courses.
        if (!courseType.equals("2")) {
            mPresenter.getVideoFreeTime(courseId);
        }
        mPresenter.getMarquee();
    }

    private void initToolbar() {
        mAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> showHideFab(verticalOffset));
        // The expanded and in-between states show mTvAv. Only the fully collapsed state swaps it
        // for the details title.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeEvent() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    mTvAv.setVisibility(View.VISIBLE);
                    mTvPlayImmediately.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mTvAv.setVisibility(View.GONE);
                    mTvPlayImmediately.setVisibility(View.VISIBLE);

                } else {
                    //中间状态
                    mTvAv.setVisibility(View.VISIBLE);
                    mTvPlayImmediately.setVisibility(View.GONE);
                }
            }
        });
        ((AppCompatActivity) _mActivity).setSupportActionBar(mToolbar);

        ActionBar actionBar = ((AppCompatActivity) _mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // In landscape, the toolbar's up arrow leaves full screen through backOnclick. In portrait
        // it pops the screen.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!isPortrait) {
                backOnclick();
            } else {
                pop();
            }
        });
        mCollapsingToolbarLayout.setTitleEnabled(false);
    }

    /**
     * Course details, free-video state, the catalog and the customer-service URL are all refetched
     * on every resume. isShare is cleared first, so the buy button buys unless showEvent turns
     * sharing on again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isShare = false;
        mPresenter.getCourseDetails(courseId, courseType.equals("2"), sid);
        mPresenter.getNotLoginWatchFreeVideo();
        if (courseSectionFragment != null) {
            courseSectionFragment.getCourseSeitionList();

        } else if (classSectionFragment != null) {
            Log.e("请求课程数量", "onSupportVisible");

            classSectionFragment.getCourseSeitionList();
        }
        mPresenter.getCustomerServiceUrl();
    }


    public void showHideFab(int dy) {
        if (dy != 0) {
            if (dy < 0) {
                int value = Math.abs(dy);
            }
        }
    }

    /**
     * bokeccview fills the video container at setup. vvf is created here but only placed in the
     * container when a PlayLiveBackEvent arrives.
     */
    BokEccVideoViewFragment bokeccview;
    VideoViewFragment vvf;

    private void setVideoViewFragment() {


        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A new VideoViewFragment is created on every call, with the start time and the stored
        // phone number, which defaults to empty.
        vvf = VideoViewFragment.getInstance(_mActivity, time, PreferenceUtil.getInstance(_mActivity).getString("user_phone", ""));
        if (bokeccview == null) {
            bokeccview = BokEccVideoViewFragment.getInstance(this);
        }
        // The player fragment is added only once, so a repeat call does not stack a second one.
        if (!bokeccview.isAdded()) {
            fragmentTransaction.add(R.id.video, bokeccview);
            fragmentTransaction.show(bokeccview);
            fragmentTransaction.commit();
        }
    }

    DocViewFragment dvf;

    QuestionDialog dialog;
    QuestionDialog.Builder questionDialog;

    /**
     * Returns before setting the listener when dvf is already added, so the full-screen listener
     * is attached only on the first add.
     */
    private void setDocViewFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (dvf == null) {
            dvf = DocViewFragment.getInstance();
        }
        if (dvf.isAdded())
            return;
        fragmentTransaction.add(R.id.dv_doc, dvf);
        fragmentTransaction.show(dvf);
        fragmentTransaction.commit();

        // Full screen stretches the document container and the app bar to fill the parent. Leaving
        // it restores a 200dp container and a wrap-content app bar.
        dvf.setOnFullClickListener(isFullScreen -> {
            if (isFullScreen) {
                if (dvDoc != null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dvDoc.setLayoutParams(layoutParams);
                }
                if (mAppbar != null) {
                    CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
                    mAppbar.setLayoutParams(layoutParams);
                }
            } else {
                if (dvDoc != null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(200));
                    dvDoc.setLayoutParams(layoutParams);

                }
                if (mAppbar != null) {
                    CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                    mAppbar.setLayoutParams(layoutParams);
                }
            }
        });
    }

    CourseEventFragment eventFragment;

    /**
     * As with the document fragment, both listeners are registered only when the fragment is first
     * added.
     */
    private void setCourseEventFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (eventFragment == null) {
            eventFragment = CourseEventFragment.getInstance();
        }
        if (!eventFragment.isAdded()) {
            fragmentTransaction.add(R.id.rl_course_event, eventFragment);
            fragmentTransaction.show(eventFragment);
            fragmentTransaction.commit();
        } else {
            return;
        }

        // 设置计时到的监听
        eventFragment.setOnCountDownTimerCompleteListener(new CourseEventFragment.OnCountDownTimerCompleteListener() {
            @Override
            public void onComplete() {
                // If the countdown ends before the event has started, the event is marked started
                // locally, prices switch to the event prices, and the UI is redrawn. If it ends a
                // started event, the course is reloaded from the server. eventInfo must already be
                // set by showEvent.
                if (eventInfo.getIs_start() == 0) {

                    eventInfo.setIs_start(1);
                    updatePrice();
                    showEvent(eventInfo);
                    isEventStart = true;
                } else {
                    // 重新获取课程详情
                    mPresenter.getCourseDetails(courseId, courseType.equals("2"), sid);
                }
            }
        });
        // 事件点击的监听
        eventFragment.setOnEventClickListener(new CourseEventFragment.OnEventClickListener() {
            @Override
            public void onJoinGroup() {

                // The dialog opens at once with the group list from the eventInfo already stored.
                // The refetched info reaches showEvent afterwards.
                mPresenter.getCourseEventInfo(courseId, courseType);
                showGroupDialog();
            }

            @Override
            public void onOpenGroup() {

                // Opening a new group buys at ePrice under the tag "asb_ep". Without mz_price the
                // price stays unchanged.
                MzPrice mz_price = courseOnline.getMz_price();
                if (mz_price != null) {
                    courseOnline.setPrice(Double.parseDouble(mz_price.getePrice()));
                }
                asb = "asb_ep";
                mPresenter.toBuy();
            }

            @Override
            public void onBargain(BargainInfo.MineBean data) {
                showBargainDialog(data);
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!isPortrait) {
            backOnclick();
            return true;
        } else {
            if (isNew) {
                _mActivity.finish();
            } else
                pop();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the layout to portrait: the player leaves full screen and the tabs, pager and bottom
     * bar show again.
     */
    private void backOnclick() {

        Log.e("当前页面", "关闭");
        vvf.onBackClick();
        isPortrait = true;

        tabs.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
        vvf.setIsFullScreen(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    private int albumCourse;
    boolean isNew = false;

    private void initMorePopwindow() {

        morePopup = new CourseDetailMorePopup(_mActivity,
                mPresenter, courseType.equals("2"));

    }

    /**
     * Tab 0 is the catalog that matches courseType, followed by handouts and questions. With three
     * pages, the offscreen limit is 3 - 1 = 2, so every page stays alive and the catalog fragment
     * can be called from onResume and getSeitionList while another tab shows.
     */
    public void setFragmenList() {
        ArrayList<FragmentBean> fragments = new ArrayList<>();
        if (courseType.equals("2")) {
            fragments.add(new FragmentBean("目录", liveSectionFragment = LiveSeitionFragment.newInstance(this)));
        } else if (courseType.equals("6")) {

            fragments.add(new FragmentBean("目录", classSectionFragment = ClassSectionFragment.newInstance(courseId, courseSectionId, mPresenter, mPresenter)));
        } else {
            fragments.add(new FragmentBean("目录", courseSectionFragment = CourseSeitionFragment.newInstance(courseId, courseSectionId, mPresenter)));
        }

        fragments.add(new FragmentBean("讲义下载", jiangYiFragment = JiangYiFragment.newInstance(courseId)));
        fragments.add(new FragmentBean("提问", QuestionsFragment.newInstance(courseId)));

        viewPager.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // The listener is registered before setupWithViewPager, so it also sees the selections
        // made while the tabs are built.
        tabs.addOnTabSelectedListener(this);
        tabs.setupWithViewPager(viewPager);
        // A given courseSectionId opens the catalog tab, index 0.
        if (!TextUtils.isEmpty(courseSectionId)) {

            viewPager.setCurrentItem(0);
        }
    }

    @Subscriber
    public void onEvent(Event event) {
        if (event instanceof PlayVideoEvent) {
            mPresenter.setIsPlay(true);
            Log.e("查看播放索引1", currentVideoPosition + "");
            mPresenter.getCourseSectionInfo(((PlayVideoEvent) event).video);
        } else if (event instanceof VideoPlayCompleteEvent) {
            mPresenter.setIsPlay(true);
            Log.e("查看播放索引2", currentVideoPosition + "");
            CourseSeitionVideo nextVideo = null;
            if (courseSectionFragment != null) {
                nextVideo = courseSectionFragment.getNextVideo(currentVideoPosition);
            } else if (classSectionFragment != null) {
                nextVideo = classSectionFragment.getNextVideo(currentVideoPosition);
            }
            if (nextVideo != null) {

                if (courseSectionFragment != null) {
                    currentVideoPosition = courseSectionFragment.getCurrentPosition();
                } else if (classSectionFragment != null) {
                    currentVideoPosition = classSectionFragment.getCurrentPosition();
                }
                mPresenter.getCourseSectionInfo(nextVideo);
            } else {
                showMessage("这是最后一个视频了");
            }
        } else if (event instanceof StopPlayVideo) {
            // Stopping hides the player and its image and brings the cover back.
            video.setVisibility(View.GONE);
            vide_img.setVisibility(View.GONE);
            cover.setVisibility(View.VISIBLE);
        } else if (event instanceof PlayLiveBackEvent) {
            // a live session plays in the app's own player, which takes the video container from bokeccview
            if (!vvf.isAdded()) getSupportFragmentManager().beginTransaction().replace(R.id.video, vvf).commitNow();
            cover.setVisibility(View.GONE);
            dvDoc.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            vide_img.setVisibility(View.VISIBLE);
            fixedAppbar();
            DBVideoBean dbVideoBean = ((PlayLiveBackEvent) event).dbVideoBean;
            // On wifi the recording plays at once from time 0. When NetUtils.isNets is true off
            // wifi, showDialog asks first. When neither holds, nothing plays.
            if (!NetUtils.isWifiConnected(_mActivity)) {
                if (NetUtils.isNets(_mActivity)) {
                    showDialog(true, dbVideoBean);
                }
            } else {
                vvf.setIsBuy(dbVideoBean.isBuy());
                vvf.setTime(0);
                vvf.setData(dbVideoBean);
            }
        }
    }

    @Override
    public void setCurrentVideoPosition(int position) {
        this.currentVideoPosition = position;
    }


    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
    }


    /**
     * Messages appear as a snackbar. A null message fails the precondition check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (morePopup != null) {
            morePopup.unBind();
        }
        this.isOnDestory = true;
        isPortrait = true;
        if (isNew) {
            _mActivity.finish();
        }
    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CourseDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void stopPlay() {
        vvf.onStop();
    }


    @Override
    public void playVideo(CourseSeitionVideo seitionVideo) {
        courseSeitionVideo = seitionVideo;
        vvf.onStop();

        if (courseSeitionVideo.getVideo_type() == 6) {
            startTest();

        } else {
            CourseDetailsActivityPermissionsDispatcher.playVideoWithPermissionCheck(this);
        }

    }

    /**
     * An exam needs a login. Otherwise the presenter starts the exam for the video's eid with mode
     * 2.
     */
    public void startTest() {
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
        } else {
            mPresenter.getExamInfoAndStartExam(courseSeitionVideo.getEid(), 2);
        }
    }

    /**
     * Plays through bokeccview by video key. courseOnline must be set, because its cover is copied
     * into the bean.
     */
    private void startVideo() {
        DBVideoBean dbVideoBean = courseSeitionVideo.getDBVideoBean();
        dbVideoBean.setCover(courseOnline.getCover());

        Log.e("播放新视频", dbVideoBean.getVideokey());
        bokeccview.playVideo(dbVideoBean.getVideokey());
    }

    public void playVideo() {
        // For example, is_buy 0 and is_free 1 give true. The next showCourse then unlocks the
        // player even though the course itself is not bought.
        isBuyCourseSection = courseSeitionVideo.getIs_buy() == 1 || courseSeitionVideo.getIs_free() == 1;
        cover.setVisibility(View.GONE);
        dvDoc.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        vide_img.setVisibility(View.VISIBLE);

        // The header stops scrolling while media shows.
        fixedAppbar();
        // Uses the same network rule as live playback: play on wifi, otherwise confirm first.
        if (!NetUtils.isWifiConnected(_mActivity)) {
            if (NetUtils.isNets(_mActivity)) {
                showDialog(false, null);
            }
        } else {
            startVideo();
        }
    }

    /**
     * On confirm, a recording is handed to vvf from time 0 and a catalog video starts through
     * startVideo. Cancel only closes the dialog.
     */
    private void showDialog(boolean isLivePalyBack, DBVideoBean dbVideoBean) {
        new MaterialDialog.Builder(_mActivity).content("你现在使用的是运营商网络，继续观看可能产生超额流量费")
                .positiveText("确定").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (isLivePalyBack) {
                    vvf.setIsBuy(dbVideoBean.isBuy());
                    vvf.setTime(0);
                    vvf.setData(dbVideoBean);
                } else {
                    startVideo();
                }
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void setIsCollect(boolean isCollect) {
        morePopup.setCollect(isCollect);
    }

    @Override
    public void share(Share share) {
        if (courseOnline != null) {
            UmengUtil.shareUrl(_mActivity, share.getShare_url(),
                    courseOnline.getVideo_title(), getShareInfo(),
                    courseOnline.getCover());
        }
    }

    @Override
    public void start(CourseOnline courseOnline) {
        vvf.onPause();
        start(BuyFragment.newInstance(courseOnline, (hasEvent && isEventStart), asb));
    }

    @Override
    public void start(CourseOnline courseOnline, CourseSeitionVideo courseSeitionVideo, Section section, CourseSeition courseSeition) {

        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
        } else {
            vvf.onPause();
            start(BuyFragment.newInstance(courseOnline, courseSeitionVideo, section, courseSeition, (hasEvent && isEventStart), asb));

        }
    }

    @Override
    public void start(Section data) {
        mPresenter.start(data);
    }

    int operationType = -1;

    @Override
    public void showFaceSaveStatus(FaceStatus data) {
        switch (data.getStatus()) {
            case 0:
                operationType = 3;
                break;
            case 1:
                operationType = 2;
                break;
            case 2:
                operationType = 4;
                break;
        }
        showFaceDialog(operationType);
    }

    @Override
    public void showQuestion(Pager pager) {
        if (questionDialog == null) {
            questionDialog = new QuestionDialog.Builder(_mActivity);
            questionDialog.setListener(new QuestionDialog.QuestionListener() {
                @Override
                public void answer(boolean isRight) {
                    vvf.setIsAnwserQuestion(isRight);
                    if (isRight) {
                        vvf.videoStart();
                        questionDialog = null;
                    } else {
                        mPresenter.getQuestion(courseSeitionVideo.getId(), courseSeitionVideo.getQid());
                    }
                }
            });
            dialog = questionDialog.create();
        }
        questionDialog.setPager(pager);
        dialog.show();
    }

    private void fixedAppbar() {
        // Clears the scroll flags on the app bar's first child so the header stays expanded while
        // a video or document is shown.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mAppbar.getChildAt(0).getLayoutParams();
        layoutParams.setScrollFlags(0);
        mAppbar.getChildAt(0).setLayoutParams(layoutParams);
    }

    @Override
    public void showBaiDuDoc(BaiDuDocTokenInfo baiDuDocTokenInfo) {
        // Only the document container stays visible.
        video.setVisibility(View.GONE);
        vide_img.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
        dvDoc.setVisibility(View.VISIBLE);
        fixedAppbar();
        dvf.loadDoc(getBDocInfo(baiDuDocTokenInfo));
    }


    @Override
    public void showTeacher(Teacher teacher) {

    }

    @Override
    public void showCustomerService(boolean isShow, String url) {
        // The URL is stored even when the button is hidden.
        consult.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mCustomerServiceUrl = url;
    }

    private BDocInfo getBDocInfo(BaiDuDocTokenInfo baiDuDocTokenInfo) {
        // The document is built from the token info's host, id, format and token, and opens at
        // page 1 with the token's title.
        return new BDocInfo(baiDuDocTokenInfo.getHost(), baiDuDocTokenInfo.getDocId(), baiDuDocTokenInfo.getFormat(), baiDuDocTokenInfo.getToken())
                .setTotalPage(8).setDocTitle(baiDuDocTokenInfo.getTitle()).setStartPage(1);
    }

    private void showFaceDialog(int operationType) {
        // Operation 2 asks the user to start a face scan; any other value asks them to complete
        // their face data. The check screen is started with request code 701, and onActivityResult
        // replays the video when it returns result code 702.
        new MaterialDialog.Builder(_mActivity).content(operationType == 2 ? "登录需要扫脸验证，是否开始扫脸验证？" : "登录需要完善个人人脸信息，是否立即去完善？").positiveText("确定").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                startActivityForResult(new Intent(_mActivity, BindFaceChedkActivity.class).putExtra("OperationType", operationType), 701);
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    private String getShareInfo() {
        // HTML tags are removed and the text is cut to 30 characters. For example, "<p>Intro</p>"
        // becomes "Intro". If nothing is left, the course title is used instead.
        String shareInfo = ExpandableTextView.cleanEmpty(courseOnline.getVideo_intro()).replaceAll("</?[^>]+>", "");
        if (!TextUtils.isEmpty(shareInfo)) {
            if (shareInfo.length() > 30) {
                shareInfo = shareInfo.substring(0, 30);
            }
        } else {
            shareInfo = courseOnline.getVideo_title();
        }
        return shareInfo;
    }

    @Override
    public void setMarquee(Marquee marquee) {
        // The marquee goes to the player and, for live courses, to the live catalog.
        if (vvf != null) {
            vvf.setMarquee(marquee);
        }
        if (liveSectionFragment != null) {
            liveSectionFragment.setMarquee(marquee);
        }
    }


    @Override
    public void getSeitionList() {
        // Only the catalog fragment created for this course type is refreshed.
        if (courseSectionFragment != null) {
            courseSectionFragment.getCourseSeitionList();
            Log.e("请求课程数量", "getSeitionList");
        } else if (classSectionFragment != null) {
            Log.e("请求课程数量", "不清楚这个是什么");
            classSectionFragment.getCourseSeitionList();
        }
    }

    @Override
    public void setPlayTime(int time) {
        if (vvf != null) {
            vvf.setPlayTime(time);
        }
    }

    @Override
    public void showCourse(CourseOnline courseOnline) {
        this.courseOnline = courseOnline;
        int students;
        if (PreferenceUtil.getInstance(_mActivity).getInt("MarketStatus", 0) == 0) {
            students = this.courseOnline.getVideo_order_count();
        } else {
            students = this.courseOnline.getVideo_order_count_mark();
        }
        students_number.setText(students + "人在学");
        boolean isBuy = this.courseOnline.getIs_buy() == 1;
        if (jiangYiFragment != null) {
            jiangYiFragment.setdata(courseOnline.getFileData(), isBuy);
        }
        GlideLoaderUtil.LoadImage(_mActivity, this.courseOnline.getCover(), cover);
        ViewContentSettingUtils.priceCheck(old_price, this.courseOnline.getV_price());

        // The crossed-out market price is hidden only when it equals the selling price exactly.
        if (this.courseOnline.getPrice() == this.courseOnline.getV_price()) {
            old_price.setVisibility(View.GONE);
        } else {
            old_price.setVisibility(View.VISIBLE);
            old_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            old_price.getPaint().setAntiAlias(true);// 抗锯齿

        }

        ViewContentSettingUtils.priceSetting(_mActivity, price2, this.courseOnline.getPrice());
        // A price of 0 is passed as free, and is_order 1 as ordered, to whichever catalog exists.
        if (courseType.equals("2")) {
            liveSectionFragment.setLiveSeition(this.courseOnline.getSections(), isBuy, this.courseOnline.getPrice() == 0);
        } else if (!courseType.equals("6")) {
            courseSectionFragment.setBuyOrFree(isBuy, this.courseOnline.getPrice() == 0, this.courseOnline.getIs_order() == 1);
        } else if (courseType.equals("6"))
            classSectionFragment.setBuyOrFree(isBuy, this.courseOnline.getPrice() == 0, this.courseOnline.getIs_order() == 1);
        // A bought course disables the button and shows "已购买".
        shopping_button.setClickable(!isBuy);
        shopping_button.setText(isBuy ? "已购买" : "立即购买");
        vvf.showToBuy(isBuy || isBuyCourseSection);
        vvf.setIsBuy(isBuy || isBuyCourseSection);
        // Free or bought courses hide the event area. Otherwise event info is requested, and it
        // comes back through showEvent.
        if (this.courseOnline.getPrice() == 0 || this.courseOnline.getIs_buy() == 1) {
            rlCourseEvent.setVisibility(View.GONE);
        } else {
            mPresenter.getCourseEventInfo(courseId, courseType);
        }
    }

    @Override
    public void showEvent(CourseEventInfo eventInfo) {
        // 退款
        if (null != eventInfo && TextUtils.isEmpty(eventInfo.getEvent_id()) && null != eventInfo.getUser_asb() && !TextUtils.isEmpty(eventInfo.getUser_asb().getId())) {
            shopping_button.setText("退款中。。。");
            shopping_button.setEnabled(false);
            shopping_button.setBackgroundColor(ColorUtils.getColor(R.color.color_c));
            // 活动状态
        } else if (null != eventInfo && !TextUtils.isEmpty(eventInfo.getEvent_id())) {

            // A bought course hides the event area but still records the event type code.
            if (courseOnline != null && courseOnline.getIs_buy() == 1) {
                hasEvent = false;
                rlCourseEvent.setVisibility(View.GONE);
                eventTypeCode = eventInfo.getEvent_type_info().getType_code();
            } else {
                UserAsbBean userAsbBean = eventInfo.getUser_asb();
                eventTypeCode = eventInfo.getEvent_type_info().getType_code();
                // A group record that failed disables buying. A completed one marks the course as
                // bought unless it was refunded. Any other state switches the button to sharing
                // the group's link.
                if (userAsbBean != null && !TextUtils.isEmpty(userAsbBean.getId())) {
                    // 表示拼单失败
                    if (userAsbBean.getFaild() == 1) {

                        shopping_button.setText("立即购买");
                        shopping_button.setEnabled(false);
                        shopping_button.setBackgroundColor(ColorUtils.getColor(R.color.color_c));
                        // 表示是成功的拼单
                    } else if (userAsbBean.getComplete() == 1) {
                        // 已退款
                        if (userAsbBean.getIs_refund() == 1) {
                            // After a refund, the prices are redrawn as if no event ran, then
                            // hasEvent is set back on. The return skips the event UI and
                            // setEventPrice below.
                            shopping_button.setText("立即购买");
                            hasEvent = false;

                            //价格必须是根据类型更新的
                            setPrice();

                            hasEvent = true;
                            return;
                        }
                        shopping_button.setText("已购买");
                        // 在拼单过程中
                    } else {
                        shareUrl = userAsbBean.getShare_url();
                        isShare = true;
                        shopping_button.setText("去分享");
                    }
                }
                // 添加到全局变量中
                this.eventInfo = eventInfo;
                //可以参加活动，显示活动UI
                rlCourseEvent.setVisibility(View.VISIBLE);
                hasEvent = true;
                // 传递活动信息
                if (eventFragment != null) {
                    eventFragment.showEvent(eventInfo);
                    // The start state is taken from the event fragment after it shows the event.
                    isEventStart = eventFragment.isEventStart();
                }
            }
        } else {
            rlCourseEvent.setVisibility(View.GONE);
            hasEvent = false;
        }

        // courseOnline must already be set here, because setPrice and setEventPrice both read it.
        setPrice();

        this.eventFragment.setEventPrice(this.courseOnline);
    }

    /**
     * 重新设置价格的UI，必须根据活动类型和活动是否开始来确定
     */
    private void setPrice() {
        MzPrice mz_price = courseOnline.getMz_price();
        if (mz_price == null) {

            return;
        }
        if (hasEvent) {
            if (isEventStart) {

                ViewContentSettingUtils.priceCheck(old_price, Double.parseDouble(mz_price.getSelPrice()));
            } else {

                ViewContentSettingUtils.priceCheck(old_price, Double.parseDouble(mz_price.getOriPrice()));
            }
        } else {

            if (eventTypeCode == 6) {
                // 单人购买ep
                ViewContentSettingUtils.priceCheck(old_price, Double.parseDouble(mz_price.getOriPrice()));

                courseOnline.setPrice(Double.parseDouble(mz_price.getSelPrice()));
            } else {

                ViewContentSettingUtils.priceCheck(old_price, Double.parseDouble(mz_price.getOriPrice()));
                courseOnline.setPrice(Double.parseDouble(mz_price.getSelPrice()));
            }
        }
        ViewContentSettingUtils.priceSetting(_mActivity, price2, courseOnline.getPrice());
    }

    /**
     * Called when the countdown starts an event. mz_price shifts its prices, the course's selling
     * price becomes ePrice and its market price becomes selPrice, and showCourse redraws
     * everything. mz_price must be non-null.
     */
    private void updatePrice() {
        if (courseOnline != null) {

            MzPrice mzPrice = courseOnline.getMz_price();

            mzPrice.setPrice(mzPrice.getePrice());
            mzPrice.setOriPrice(mzPrice.getSelPrice());
            // 价格相当于商品价格
            courseOnline.setPrice(Double.parseDouble(mzPrice.getePrice()));
            // vprice相当于市场价格
            courseOnline.setV_price(Double.parseDouble(mzPrice.getSelPrice()));
            showCourse(courseOnline);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 702 matters. It replays the video the presenter holds.
        if (resultCode == 702) {
            playVideo(mPresenter.getVideo());
        }
    }

    boolean isPortrait = true;

    /**
     * The dialog is built once. Picking a group buys at that group's price and sends its id as
     * asb. Each show refreshes the list from eventInfo.
     */
    private void showGroupDialog() {

        if (spellGroupDialog == null) {
            spellGroupDialog = SpellGroupDialog.getInstance();
            spellGroupDialog.setOnToSpellGroupClickListener(new SpellGroupDialog.OnToSpellGroupClickListener() {
                @Override
                public void onClick(UserAsbBean item) {
                    asb = item.getId();
                    courseOnline.setPrice(Double.parseDouble(item.getOprice()));
                    mPresenter.toBuy();
                }
            });
        }
        spellGroupDialog.setDatas(eventInfo.getAsb());
        spellGroupDialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * The dialog and its listener are built on the first call only. Type 2 buys, type 9 does
     * nothing, and any other type shares the invite link; every type closes the dialog.
     */
    private void showBargainDialog(BargainInfo.MineBean data) {
        if (bargainDialog == null) {
            bargainDialog = BargainDialog.newInstance(data);
            bargainDialog.seOnInviteClickListener(new BargainDialog.OnInviteClickListener() {
                @Override
                public void onClick(int type) {

                    if (type == 2) {
                        mPresenter.toBuy();
                    } else if (type != 9) {

                        UmengUtil.shareUrl(_mActivity, data.getShare_url(),
                                courseOnline.getVideo_title(), getShareInfo(),
                                courseOnline.getCover());
                    }
                    bargainDialog.dismiss();
                }
            });
        }
        bargainDialog.show(getSupportFragmentManager(), "Bargain");
    }

    /**
     * Reaches the title through the tab strip's layout: the strip is child 0, each tab is a
     * LinearLayout in it, and the TextView is that tab's child 1.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((TextView) ((LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).setTextAppearance(R.style.TabLayoutTextStyle);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) ((LinearLayout) ((LinearLayout) tabs.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).setTextAppearance(R.style.TabLayoutTextNormal);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Opens this screen with the arguments its callers pass: the course, its type ("2" live, "6" a
     * class, anything else recorded), sid ("isnew": the screen was opened on its own, so back closes
     * it), where it was opened from ("from-download": the download page), whether an event runs on
     * the course, and albumCourse.
     */
    public static void start(android.content.Context context, String courseId, String courseType, String sid,
            String from, boolean hasEvent, int albumCourse) {
        Intent intent = new Intent(context, CourseDetailsActivity.class).putExtra("courseId", courseId)
                .putExtra("courseType", courseType).putExtra("sid", sid).putExtra("from", from)
                .putExtra("hasEvent", hasEvent).putExtra("albumCourse", albumCourse);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
