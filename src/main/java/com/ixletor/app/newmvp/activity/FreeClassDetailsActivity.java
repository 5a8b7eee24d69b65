/*
 * Shows one free course: a horizontal strip of sections, a two-column grid of recommended courses,
 * an HTML introduction in a WebView, and a video player fragment placed in the video container.
 * init sets up the adapters and the WebView, adds the player, then asks the presenter for the
 * details of the courseId extra. showData handles that reply by filling both lists, marking one
 * section as selected, reading its resume time and requesting that section's play details. When
 * the play details arrive, the video starts at once on Wi-Fi, or after a warning dialog on another
 * connection. playTime is shared state: each section choice sets it, and startVideo hands it to
 * the player.
 */
package com.ixletor.app.newmvp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.addis.aliplayer.fragment.VideoViewFragment;
import com.ixletor.addis.aliplayer.listener.MyVideoViewListener;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.HtmlUtils;
import com.ixletor.app.app.utils.NetUtils;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.newmvp.adapter.freeclass.FreeClassAdviceAdapter;
import com.ixletor.app.newmvp.adapter.freeclass.FreeClassChapterAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.FreeClassDetailsBean;
import com.ixletor.app.newmvp.httpbean.FreePlayDetailsBean;
import com.ixletor.app.newmvp.presenter.FreeClassDetailsPresenter;
import com.ixletor.app.widget.decoration.SpacesItemDecoration;
import com.jess.arms.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both adapters: section taps arrive in onClick and recommendation taps
 * in onAdviceClick.
 */
public class FreeClassDetailsActivity extends BaseActivity implements FreeClassChapterAdapter.OnClickListener, FreeClassAdviceAdapter.OnAdviceClickListener {


    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.video)
    RelativeLayout video;
    @BindView(R.id.class_selection)
    TextView classSelection;
    @BindView(R.id.vodeo_list)
    RecyclerView vodeoList;
    @BindView(R.id.class_thenotes)
    TextView classThenotes;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.class_recommended)
    TextView classRecommended;
    @BindView(R.id.class_list)
    RecyclerView classList;
    @BindView(R.id.video_framelayout)
    FrameLayout videoFramelayout;
    /**
     * Player fragment, created once in setVideoViewFragment and reused; startVideo, backOnclick
     * and the full-screen callback all call into it.
     */
    VideoViewFragment vvf;
    /**
     * False while the player is full screen; onBackPressedSupport uses it to leave full screen
     * instead of finishing.
     */
    boolean isPortrait = true;

    private String courseId;
    /**
     * Optional section to open first; when it is empty, showData selects the first section
     * instead.
     */
    private String sectionId;

    private FreeClassChapterAdapter freeClassChapterAdapter;
    private List<FreeClassDetailsBean.DataBean.SectionBean> sectionBeans = new ArrayList<>();

    private FreeClassAdviceAdapter freeClassAdviceAdapter;
    private List<FreeClassDetailsBean.DataBean.RecommendListBean> recommendListBeans = new ArrayList<>();

    private FreeClassDetailsPresenter freeClassDetailsPresenter;

    /**
     * Resume position taken from the chosen section's learn record, or 0 when the section has
     * none; startVideo passes it to the player.
     */
    private long playTime = 0;

    @Override
    public int getLayoutID() {
        return R.layout.activity_freedetails;
    }

    @Override
    public void init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        courseId = getIntent().getStringExtra("courseId");
        sectionId = getIntent().getStringExtra("sectionId");
        freeClassChapterAdapter = new FreeClassChapterAdapter(mContext, sectionBeans);
        freeClassChapterAdapter.setOnClickListener(FreeClassDetailsActivity.this);
        vodeoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        vodeoList.setAdapter(freeClassChapterAdapter);
        freeClassAdviceAdapter = new FreeClassAdviceAdapter(mContext, recommendListBeans);
        freeClassAdviceAdapter.setOnClickListener(FreeClassDetailsActivity.this);
        classList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // 15 dp is converted to pixels for both spacing arguments of the grid decoration.
        classList.addItemDecoration(new SpacesItemDecoration(Utils.dip2px(mContext, 15), Utils.dip2px(mContext, 15)));
        classList.setAdapter(freeClassAdviceAdapter);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes the intro HTML fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultFontSize(ConvertUtils.sp2px(14));

        // The player is added before loadData, so vvf is already set when a play-details reply
        // reaches startVideo.
        setVideoViewFragment();

        loadData();

    }

    /**
     * 设置视频界面
     */
    private void setVideoViewFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (vvf == null) {
            vvf = VideoViewFragment.getInstance(mContext, 0, PreferenceUtil.getInstance(this).getString("user_phone", ""));
        }
        // When the fragment is already attached, the method returns before the listener below is
        // set, so the listener is attached only on the call that adds the fragment.
        if (vvf.isAdded()) {
            // 如果已经添加直接返回
            return;
        } else {
            transaction.add(R.id.video, vvf);
            transaction.show(vvf);
            transaction.commit();
        }
        vvf.setOnFullScreenListener(new MyVideoViewListener.OnFullScreenListener() {
            @Override
            public void onFullScreenListener(boolean state) {
                // Callbacks that arrive after onDestroy has set the flag are ignored.
                if (isOnDestory) {
                    return;
                }
                // Entering full screen hides the status bar, stretches the video container to fill
                // its parent, hides the toolbar arrow and lets the player show its own back
                // button.
                if (state) {
                    BarUtils.setStatusBarVisibility(mContext, false);
                    if (video != null) {
                        video.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    isPortrait = false;
                    toolbarBackImage.setVisibility(View.GONE);
                    vvf.showBackButton(true);
                } else {
                    BarUtils.setStatusBarVisibility(mContext, true);
                    if (video != null) {
                        // Leaving full screen restores a fixed 200 dp container height and the
                        // toolbar arrow.
                        video.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(200)));
                    }
                    isPortrait = true;
                    toolbarBackImage.setVisibility(View.VISIBLE);
                    vvf.showBackButton(false);
                }

            }

            @Override
            public void addRecode(String spId, long spTime, long videoLong, int videoPercent, boolean videoPlayFull) {
                // A study record is sent only when an oauth_token preference is stored; the
                // presenter is created first if it is still null.
                if (!TextUtils.isEmpty(PreferenceUtil.getInstance(mContext).getString("oauth_token", null))) {
                    if (freeClassDetailsPresenter == null) {
                        freeClassDetailsPresenter = new FreeClassDetailsPresenter(FreeClassDetailsActivity.this);
                    }
                    freeClassDetailsPresenter.addStudyRecordPresenter(courseId, spId, spTime, videoLong, videoPercent);
                }

            }

            @Override
            public void showQuestion(int time, String id) {

            }

        });
    }

    private void loadData() {
        if (freeClassDetailsPresenter == null) {
            freeClassDetailsPresenter = new FreeClassDetailsPresenter(FreeClassDetailsActivity.this);
        }
        // The presenter is created on first use and then reused by showData, onClick and
        // addRecode.
        freeClassDetailsPresenter.getFreeClassDetailsPresenter(courseId);
    }


    @Override
    public void onBackPressedSupport() {
        if (!isPortrait) {
            backOnclick();
        } else {
            finish();
        }
    }

    private void backOnclick() {
        // The flag is reset here at once, so a second back press after leaving full screen
        // finishes the activity.
        vvf.onBackClick();
        isPortrait = true;
        vvf.setIsFullScreen(false);
    }

    /**
     * Set in onDestroy; the full-screen callback checks it so it does nothing once the activity is
     * destroyed.
     */
    private boolean isOnDestory = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        isOnDestory = true;
        isPortrait = true;
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof FreeClassDetailsBean) {
            FreeClassDetailsBean.DataBean data = ((FreeClassDetailsBean) baseHttpBean).getData();
            if (data != null) {
                List<FreeClassDetailsBean.DataBean.SectionBean> sectionBeanList = data.getSection();
                // The same list instance the chapter adapter holds is cleared and refilled, so
                // notifyDataSetChanged below shows the new sections.
                sectionBeans.clear();
                sectionBeans.addAll(sectionBeanList);
                // With a sectionId extra, the first section whose id matches is selected, its
                // index is kept in mPostion for the scroll and its play details are requested; if
                // no id matches, nothing is selected or requested.
                if (!TextUtils.isEmpty(sectionId)) {
                    for (int i = 0; i < sectionBeans.size(); i++) {
                        String sectionIdData = sectionBeans.get(i).getId();
                        if (sectionId.equals(sectionIdData)) {
                            mPostion = i;
                            FreeClassDetailsBean.DataBean.SectionBean sectionBean = sectionBeans.get(i);
                            // 选中
                            sectionBean.setSelect(true);

                            FreeClassDetailsBean.DataBean.SectionBean.LearnRecordBean learnRecordBean = sectionBean.getLearn_record();
                            if (learnRecordBean != null) {
                                playTime = learnRecordBean.getTime();
                            } else {
                                playTime = 0;
                            }

                            freeClassDetailsPresenter.getCourseSectionPresenter(sectionIdData);
                            break;
                        }
                    }
                } else {
                    // Without a sectionId, only index 0 is acted on: it is selected and requested;
                    // an empty list selects nothing.
                    for (int i = 0; i < sectionBeans.size(); i++) {
                        if (i == 0) {
                            FreeClassDetailsBean.DataBean.SectionBean sectionBean = sectionBeans.get(i);
                            String sectionIdData = sectionBean.getId();
                            // 选中
                            sectionBean.setSelect(true);

                            FreeClassDetailsBean.DataBean.SectionBean.LearnRecordBean learnRecordBean = sectionBean.getLearn_record();
                            if (learnRecordBean != null) {
                                playTime = learnRecordBean.getTime();
                            } else {
                                playTime = 0;
                            }

                            freeClassDetailsPresenter.getCourseSectionPresenter(sectionIdData);
                        }
                    }
                }
                freeClassChapterAdapter.notifyDataSetChanged();

                // The scroll runs only while mPostion is inside the current list; for example,
                // mPostion 3 with 2 sections skips scrolling.
                if (sectionBeans.size() > mPostion) {
                    vodeoList.smoothScrollToPosition(mPostion);
                }

                List<FreeClassDetailsBean.DataBean.RecommendListBean> recommendListBean = data.getRecommend_list();
                // Recommendations are refilled the same way, into the list the advice adapter
                // shares.
                recommendListBeans.clear();
                recommendListBeans.addAll(recommendListBean);
                freeClassAdviceAdapter.notifyDataSetChanged();

                String video_intro = data.getVideo().getVideo_intro();
                setIntro(video_intro);
            }
        } else if (baseHttpBean instanceof FreePlayDetailsBean) {
            FreePlayDetailsBean.DataBean dataBean = ((FreePlayDetailsBean) baseHttpBean).getData();
            // On Wi-Fi the video starts directly; otherwise a dialog asks first, but only when
            // NetUtils.isNets returns true, and when both checks fail nothing plays.
            if (!NetUtils.isWifiConnected(mContext)) {
                if (NetUtils.isNets(mContext)) {
                    showDialog(false, dataBean);
                }
            } else {
                startVideo(dataBean);
            }
        }
    }

    /**
     * Index of the preselected section in sectionBeans, used only for the scroll in showData;
     * starts at 0.
     */
    private int mPostion = 0;

    /**
     * Warns that the carrier network may add data charges; confirming starts the video, cancelling
     * only dismisses the dialog.
     */
    private void showDialog(final boolean isLogin, final FreePlayDetailsBean.DataBean sectionVideo) {
        new MaterialDialog.Builder(mContext)
                .content("你现在使用的是运营商网络，继续观看可能产生超额流量费")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        startVideo(sectionVideo);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void setIntro(String detail) {
        // Null or empty HTML leaves the WebView unchanged; otherwise images are filtered out
        // before the HTML is loaded as UTF-8.
        if (TextUtils.isEmpty(detail)) {
            return;
        }
        detail = HtmlUtils.filterImages(detail);
        webView.loadDataWithBaseURL("", detail, "text/html", "UTF-8", null);
    }

    private void startVideo(FreePlayDetailsBean.DataBean sectionVideo) {
        // The resume time is set before the data, so the position from the latest section choice
        // applies to the new video.
        vvf.setIsBuy(true);
        DBVideoBean dbVideoBean = sectionVideo.getDBVideoBean();
        vvf.setTime(playTime);
        vvf.setData(dbVideoBean);
    }

    @Override
    public void onClick(int position) {
        FreeClassDetailsBean.DataBean.SectionBean sectionBean = sectionBeans.get(position);
        String sectionId = sectionBean.getId();

        FreeClassDetailsBean.DataBean.SectionBean.LearnRecordBean learnRecordBean = sectionBean.getLearn_record();
        if (learnRecordBean != null) {
            playTime = learnRecordBean.getTime();
        } else {
            playTime = 0;
        }

        freeClassDetailsPresenter.getCourseSectionPresenter(sectionId);
    }

    @Override
    public void onAdviceClick(int position) {
        FreeClassDetailsBean.DataBean.RecommendListBean recommendListBean = recommendListBeans.get(position);
        String courseId = recommendListBean.getId();
        recommendListBean.getCover();
        Intent intent = new Intent(mContext, FreeClassDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
    }


    @OnClick(R.id.toolbar_back_image)
    public void onViewClicked() {
        onBackPressedSupport();
    }
}
