/*
 * Shows the detail screen for one album, which the code labels a bundle. It reads the album id and
 * two flags from its arguments, adds an event panel as a child fragment, and sets up a three-tab
 * pager. Each time it becomes visible it asks the presenter for config, album info and event info.
 * The presenter's callbacks fill the views and the shared fields albumBean, eventInfo, isBuy,
 * is_collect, hasEvent and isEventStart. The click handlers then read those fields to buy,
 * collect, share or open the consult dialog. showEvent looks at albumBean, so whether the event
 * panel hides for a bought album depends on which callback arrives first.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.app.dialog.DYActivityDialog;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.home.di.component.DaggerAlbumComponent;
import com.ixletor.app.home.di.module.AlbumModule;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.presenter.AlbumDetailPresenter;
import com.ixletor.app.home.mvp.ui.buy.activity.BuyFragment;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseEventFragment;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.home.mvp.ui.public_fragment.DetailsFragment;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.ixletor.app.widget.ExpandableTextView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * 套餐
 */
public class AlbumDetailFragment extends BaseBackFragment<AlbumDetailPresenter> implements AlbumContract.DetaileView {
    @BindView(R.id.album_cover)
    ImageView albumCover;
    @BindView(R.id.album_name)
    TextView albumName;
    @BindView(R.id.album_price)
    TextView albumPrice;
    @BindView(R.id.album_teacher)
    TextView albumTeacher;
    @BindView(R.id.album_course)
    TextView albumCourse;
    @BindView(R.id.album_join)
    TextView albumJoin;
    @BindView(R.id.album_collect)
    TextView albumCollect;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(com.ixletor.addis.aliplayer.R.id.tab_layout)
    TabLayout tabs;
    @BindView(R.id.rl_album_event)
    RelativeLayout rlAlbumEvent;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    /**
     * Set from album info. While true, tapping the buy button does nothing.
     */
    private boolean isBuy = false;
    private String albumId;
    /**
     * Mirrors the last collect state shown. The collect click sends the opposite value to the
     * presenter.
     */
    private boolean is_collect = false;
    private DetailsFragment detailsFragment;//简介
    private AlbumCourseFragment courseFragment;//课程
    private AlbumBean albumBean;
    private ZYLoadingProgress mLoadingProgress;
    private CourseEventInfo eventInfo;//活动信息
    /**
     * Starts from the "hasEvent" argument, but showEvent overwrites it on every event response.
     */
    private boolean hasEvent = false;
    /**
     * Combined with hasEvent and passed to BuyFragment, so event pricing applies only when a shown
     * event has also started.
     */
    private boolean isEventStart = false;//活动是否已开始
    CourseEventFragment eventFragment;

    /**
     * Stay empty until showOtherConfig runs. A consult tap before then opens the dialog with empty
     * strings.
     */
    String otherImg = "";
    String weChatNum = "";

    /**
     * Delegates with hasEvent false and never stores "isnew", so Bundle.getBoolean later yields
     * its default of false.
     */
    public static AlbumDetailFragment newInstance(String albumId) {
        return newInstance(albumId, false);
    }

    /**
     * When true, destroying this fragment's view also finishes the host activity.
     */
    private boolean isnew;
    public static AlbumDetailFragment newInstance(String albumId, boolean hasEvent) {
        Bundle args = new Bundle();
        args.putString("albumId", albumId);
        args.putBoolean("hasEvent", hasEvent);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AlbumDetailFragment newInstance(String albumId, boolean hasEvent,boolean isnew) {
        Bundle args = new Bundle();
        args.putString("albumId", albumId);
        args.putBoolean("hasEvent", hasEvent);
        args.putBoolean("isnew", isnew);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component around a module that holds this view, and injects
        // mPresenter. Every presenter call below depends on this injection.
        DaggerAlbumComponent
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_detail, container, false);
    }

    /**
     * Arguments are read before the child fragments are created, because TeacherIntrocateFragment
     * needs albumId. The event fragment is attached before the pager exists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("套餐详情");
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        albumId = getArguments().getString("albumId");
        hasEvent = getArguments().getBoolean("hasEvent");
        isnew = getArguments().getBoolean("isnew");
        toolbarRightText.setBackgroundResource(R.drawable.ic_office_share_white);
        setCourseEventFragment();
        setFragmenList();
    }

    /**
     * Sends three independent requests, whose results come back through showOtherConfig,
     * showAlbumInfo and showEvent.
     */
    private void loadData() {
        mPresenter.getOtherConfig();
        mPresenter.getAlbumInfo(albumId);
        mPresenter.getEventInfo(albumId);
    }


    public void setFragmenList() {
        ArrayList<FragmentBean> fragmentBeanList = new ArrayList<>();
        // The assignments inside the arguments keep references to the intro and course pages, so
        // showAlbumInfo can push data into them later.
        fragmentBeanList.add(new FragmentBean("套餐简介", detailsFragment = DetailsFragment.newInstance(1)));
        fragmentBeanList.add(new FragmentBean("班内课程", courseFragment = AlbumCourseFragment.newInstance(1)));
        fragmentBeanList.add(new FragmentBean("讲师介绍", TeacherIntrocateFragment.newInstance(albumId)));
        VPFragmentAdapter vpFragmentAdapter = new VPFragmentAdapter(getChildFragmentManager(), fragmentBeanList);
        viewPager.setAdapter(vpFragmentAdapter);
        // With three pages the limit is 2, so every page stays alive while the user swipes. That
        // keeps detailsFragment and courseFragment able to receive data.
        viewPager.setOffscreenPageLimit(fragmentBeanList.size() - 1);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void showAlbumInfo(AlbumBean albumBean) {
        // Stored because share, buy, showEvent and the countdown listener all read it later.
        this.albumBean = albumBean;
        albumName.setText(albumBean.getAlbum_title());
        ViewContentSettingUtils.priceSetting(_mActivity, albumPrice, albumBean.getPrice());
        // The teacher label changes only when the teacher list is non-empty; otherwise the
        // layout's own text remains.
        if (albumBean.getTeachers() != null && albumBean.getTeachers().size() > 0) {
            albumTeacher.setText("讲师:" + "读研名师");
        }
        // Only the value 1 counts as bought; any other value shows the buy label.
        isBuy = albumBean.getIsBuy() == 1;
        if (isBuy) {
            albumJoin.setText("已购买");
        } else {
            albumJoin.setText("购买");
        }
        setIsCollect(albumBean.getIsCollect() == 1);
        albumCourse.setText("包含:" + albumBean.getVideo_count() + "门课程");
        //封面图
        GlideLoaderUtil.LoadImage(_mActivity, albumBean.getImageurl(), albumCover);
        // These pages are created in initData, so the null checks only matter if the callback
        // arrives before it runs.
        if (detailsFragment != null) {
            detailsFragment.setIntro(albumBean.getAlbum_intro());
        }
        if (courseFragment != null) {
            courseFragment.setCourseList(albumBean.getVideo());
        }
    }

    @Override
    public void showOtherConfig(OtherConfigBean bean) {
        // Reads nested fields without checks, so bean.getData() must be non-null here.
        Log.e("二维码图片",bean.getData().getIndex_paper_counseling_url());
        otherImg = bean.getData().getConsult_qr_code();
        weChatNum = bean.getData().getWeixin_num();
    }

    @Override
    public void share(Share share) {
        // A share result is ignored when album info has not loaded yet, because the title and
        // image come from albumBean.
        if (albumBean != null) {
            UmengUtil.shareUrl(_mActivity, share.getShare_url(), albumBean.getAlbum_title(),
                    getShareInfo(), albumBean.getImageurl());
        }
    }

    private String getShareInfo() {
        // Strips HTML tags with the regex and cuts the result to 30 characters. For example,
        // "<p>Hello</p>" becomes "Hello", and a 45-character intro keeps its first 30. If nothing
        // is left, the album title is used.
        String content = ExpandableTextView.cleanEmpty(albumBean.getAlbum_intro()).replaceAll("</?[^>]+>", "");
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 30) {
                content = content.substring(0, 30);
            }
        } else {
            content = albumBean.getAlbum_title();
        }
        return content;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadData();
    }

    @Override
    public void setIsCollect(boolean isCollect) {
        this.is_collect = isCollect;
        albumCollect.setText(is_collect ? "已收藏" : "收藏");
        if (is_collect) {
            albumCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_collect_checked, 0, 0, 0);
        } else {
            albumCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_collect_gray, 0, 0, 0);
        }
    }

    private void setCourseEventFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Reuses an existing instance. The isAdded check stops a second add and a second listener
        // registration.
        if (eventFragment == null) {
            eventFragment = CourseEventFragment.getInstance();
        }
        if (eventFragment.isAdded()) {
            return;
        }
        transaction.add(R.id.rl_album_event, eventFragment);
        transaction.show(eventFragment);
        transaction.commit();
        // This runs when the event countdown ends. It dereferences eventInfo, so it relies on
        // showEvent having already run; the price is redrawn only once album info has loaded. If
        // the event had not started (0), it is marked started and the price and panel are redrawn
        // locally. Otherwise the event is over, and both are fetched again.
        eventFragment.setOnCountDownTimerCompleteListener(new CourseEventFragment.OnCountDownTimerCompleteListener() {
            @Override
            public void onComplete() {
                //倒计时结束
                if (eventInfo.getIs_start() == 0) {
                    //活动开始
                    eventInfo.setIs_start(1);
                    if (albumBean != null) {
                        ViewContentSettingUtils.priceSetting(_mActivity, albumPrice, albumBean.getPrice());
                    }
                    showEvent(eventInfo);
                    isEventStart = true;
                } else {
                    //活动已结束,重新获取数据
                    mPresenter.getEventInfo(albumId);
                    mPresenter.getAlbumInfo(albumId);
                }
            }
        });
    }

    @Override
    public void showEvent(CourseEventInfo eventInfo) {
        // The panel shows only for a non-null event with a non-empty id, and only while the album
        // is not loaded or not bought (isBuy not 1).
        if (eventInfo != null && !TextUtils.isEmpty(eventInfo.getEvent_id()) && (albumBean == null || albumBean.getIsBuy() != 1)) {
            this.eventInfo = eventInfo;
            rlAlbumEvent.setVisibility(View.VISIBLE);
            hasEvent = true;
            if (eventFragment != null) {
                eventFragment.showEvent(eventInfo);
                // Copies the start state from the event fragment after it has processed the new
                // event.
                isEventStart = eventFragment.isEventStart();
            }

        } else {
            rlAlbumEvent.setVisibility(View.GONE);
            hasEvent = false;
        }
    }

    @OnClick({R.id.album_join, R.id.album_collect,R.id.toolbar_right_text,R.id.album_join_consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.album_join:
                if (isBuy) return;
                // A missing or empty "oauth_token" preference counts as logged out. In that case
                // the login screen opens instead of the purchase.
                if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
                    launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
                } else {
                    // The second argument is true only when an event panel is showing and that
                    // event has started.
                    startBrotherFragment(BuyFragment.newInstance(albumBean, hasEvent && isEventStart));
                }
                break;
            case R.id.album_collect:
                if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
                    launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
                } else {
                    // Sends 0 to remove the collect when the album is already collected, and 1 to
                    // add it.
                    mPresenter.collectAlbum(is_collect ? 0 : 1, albumId);
                }
                break;
            case R.id.album_join_consult:
                gotoConsult();
                break;
            case R.id.toolbar_right_text:
                // Asks for a share URL; the result comes back through share().
                mPresenter.getShareUrl("1", albumId, "");
                break;
        }
    }

    private void gotoConsult() {
        // Passes the consult image and WeChat number cached by showOtherConfig.
        new DYActivityDialog(getContext(),otherImg,weChatNum).showDialog();
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("滑走 b?","234234"+isnew);
        // Finishes the activity whenever this view is destroyed while the "isnew" argument was
        // true.
        if(isnew){
            _mActivity.finish();
        }
    }
}
