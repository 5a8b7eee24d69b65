/*
 * Builds and runs the app's home screen: a banner carousel, a collapsible grid of buttons, a
 * tabbed list of content sections whose tabs follow the scroll position, a study-time and
 * countdown header, and live, course, lecturer and thesis rows. Dagger injects the presenter and
 * several adapters in setupFragmentComponent; initData then builds the views and asks the
 * presenter for config and data, which come back through the HomeView methods, chiefly setData.
 * Clicks either launch activities or push sibling fragments through the parent MainFragment. The
 * fields rvTabCount, rvPosition, scrollStatus and isSetExpanded are shared by setData, the scroll
 * listener and onTabSelected so that tab taps and list scrolling stay in step.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.AdvertBean;
import com.ixletor.app.app.bean.HomeDataBean;
import com.ixletor.app.app.bean.LearnTimeBean;
import com.ixletor.app.app.bean.album.AlbumHomeData;
import com.ixletor.app.app.bean.course.HomePaperCourse;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.live.HomeLiveBean;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.newhome.Content;
import com.ixletor.app.app.bean.newhome.HomeButton;
import com.ixletor.app.app.bean.newhome.HomeContent;
import com.ixletor.app.app.bean.news.HoneNewsBean;
import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.config.MyConfig;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.di.component.DaggerHomeComponent;
import com.ixletor.app.home.di.module.HomeModule;
import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.presenter.HomeFragmentPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerListFragment;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListMainFragment;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main.activity.ContentDetailActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumListFragment;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamTypeListActivity;
import com.ixletor.app.home.mvp.ui.more.library.activity.ArticleLibraryListActivity;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallDetailsFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallFragment;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;
import com.ixletor.app.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationDetailsFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationListFragment;
import com.ixletor.app.home.mvp.ui.other.activity.ActivityVideo;
import com.ixletor.app.home.mvp.ui.owner.WebActivity;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.OwnerStudyFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.BookListAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.FreeListAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.HomeNewListAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.HotCourseGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ThesisCoachHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.recruit.activity.RecruitActivity;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchMainFragment;
import com.ixletor.app.home.mvp.ui.word.activity.HomeWordActivity;
import com.ixletor.app.home.mvp.view.GlideImageLoader;
import com.ixletor.app.newmvp.activity.FreeClassDetailsActivity;
import com.ixletor.app.newmvp.activity.NewInternationalActivity;
import com.ixletor.app.newmvp.activity.NewSchoolDetailActivity;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolLibraryActivity;
import com.ixletor.app.newmvp.adapter.HomeContentAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.ixletor.app.newmvp.intercallback.LinearTopSmoothScroller;
import com.ixletor.app.widget.decoration.SpacesItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the single item-click listener for most of the list
 * adapters, with onItemClick telling them apart by adapter class. It also listens to the section
 * tabs so that a tap can scroll the content list.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeContract.HomeView, BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Built in initData before any presenter call, so showLoading and hideLoading always have a
     * dialog to act on.
     */
    private ZYLoadingProgress mLoadingProgress;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.live_recyler)
    RecyclerView liveRecyler;
    @BindView(R.id.hot_courses_recyler)
    RecyclerView hotCoursesRecyle;
    @BindView(R.id.new_courses_recyler)
    RecyclerView newCoursesRecyle;

    @Inject
    LiveHorRecyclerAdapter liveHorRecyclerAdapter;
    @Inject
    CourseGridRecyclerAdapter newCourseAdapter;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.lecture_recyler)
    RecyclerView lectureRecyler;
    /**
     * Created in initView rather than injected. setHotCourse fills it.
     */
    HotCourseGridRecyclerAdapter hotCourseAdapter;
    @Inject
    LecturerGridRecyclerAdapter lecturerGridRecyclerAdapter;
    @Inject
    OrganizationGridRecyclerAdapter organizationGridRecyclerAdapter;
    @BindView(R.id.rl_hot_course)
    RelativeLayout rlHotCourse;
    @BindView(R.id.rl_new_course)
    RelativeLayout rlNewCourse;
    @BindView(R.id.ll_lecture)
    LinearLayout llLecture;
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView mStatusView;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(R.id.home_free_recyler)
    RecyclerView free_recyclerview;

    FreeListAdapter freeListAdapter;
    @BindView(R.id.home_course_relayout)
    RelativeLayout home_course_relayout;
    CourseRecyclerAdapter courseRecyclerAdapter;
    @BindView(R.id.home_coursepackage_recyclerview)
    RecyclerView home_coursepackage_recyclerview;
    @BindView(R.id.home_book)
    RelativeLayout home_book;
    BookListAdapter bookListAdapter;
    @BindView(R.id.home_book_recyler)
    RecyclerView home_book_recyler;
    @BindView(R.id.home_headlines)
    RelativeLayout homeHeadlines;
    HomeNewListAdapter homeNewListAdapter;
    @BindView(R.id.home_headlines_recyler)
    RecyclerView homeHeadlinesRecyler;
    ThesisCoachHorRecyclerAdapter mThesisCoachHorRecyclerAdapter;
    @BindView(R.id.recommend_course_more)
    TextView recommend_course_more;
    @BindView(R.id.newest_course_more)
    TextView newest_course_more;
    @BindView(R.id.lecture_more)
    TextView lecture_more;
    @BindView(R.id.thesis_coach_recyler)
    RecyclerView thesis_coach_recyler;
    @BindView(R.id.rl_thesis_coach)
    RelativeLayout rl_thesis_coach;
    /**
     * Stays null until showOtherConfig delivers the config. The thesis-guidance click checks it
     * before reading the page URL.
     */
    private OtherConfigBean otherConfigBean;
    @BindView(R.id.newhome_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.home_rv)
    RecyclerView homerv;
    @BindView(R.id.home_study_time)
    TextView homeStudyTime;
    @BindView(R.id.home_countdown_text)
    TextView homeCountdownText;
    @BindView(R.id.home_study_countdown_time)
    TextView home_study_countdown_time;

    @BindView(R.id.home_scroll)
    NestedScrollView homeScroll;
    @BindView(R.id.home_barlayout)
    AppBarLayout appBarLayout;

    /**
     * Binds one HomeButton per cell. A getZhankai() of 0 marks a normal button, with a remote
     * image and its title. Values 1 and 2 mark the two toggle cells that setData appends, which
     * use local icons and fixed labels.
     */
    private BaseQuickAdapter dataAdapter = new BaseQuickAdapter<HomeButton, BaseViewHolder>(R.layout.item_home_btn) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, HomeButton homeButton) {
            if (homeButton.getZhankai() == 0) {
                // Glide loads the image from getMiddle_ids() into the cell's image view.
                Glide.with((Context) mContext).load(homeButton.getMiddle_ids()).into((ImageView) baseViewHolder.getView(R.id.item_home_img));
                baseViewHolder.setText(R.id.item_home_tv, homeButton.getTitle());
            } else if (homeButton.getZhankai() == 1) {
                baseViewHolder.setImageResource(R.id.item_home_img, R.mipmap.newhometab1);
                baseViewHolder.setText(R.id.item_home_tv, "展开");
            } else if (homeButton.getZhankai() == 2) {
                baseViewHolder.setImageResource(R.id.item_home_img, R.mipmap.newhometab2);
                baseViewHolder.setText(R.id.item_home_tv, "收起");
            }
        }
    };
    /**
     * Holds the flat section list built in setData. setData casts this view's layout manager to
     * LinearLayoutManager, so the view must already have one when data arrives.
     */
    @BindView(2131298627)
    RecyclerView newHomeRv;

    /**
     * ButterKnife binds this handler to every listed id, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.home_audition_class_btn, R.id.home_live_more, R.id.home_kaoshi_btn, R.id.home_ziliao_btn,
            R.id.home_taocan_btn, R.id.home_other_btn, R.id.home_word_btn, R.id.home_recruit_btn,
            R.id.home_study_btn, R.id.home_school_btn, R.id.lecture_more, R.id.recommend_course_more,
            R.id.newest_course_more, R.id.home_guide_btn, R.id.rl_thesis_coach, R.id.home_thesis_guidance, R.id.home_thesis_course,
            2131297726})
    void toLiveList(View view) {
        // Many branches cast getParentFragment() to MainFragment and push a sibling fragment
        // through it. This works only while the fragment is hosted as a child of MainFragment;
        // otherwise the cast or the null parent throws.
        switch (view.getId()) {
            case R.id.home_kaoshi_btn:
                launchActivity(new Intent(getActivity(), ExamTypeListActivity.class));
                break;
            case R.id.home_live_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(LiveListMainFragment.newInstance());
                break;
            case R.id.home_other_btn:
                launchActivity(new Intent(getActivity(), ActivityVideo.class));
                break;
            case R.id.home_word_btn:
                // The word and recruit screens need a logged-in user. Without one, the tap opens
                // LoginActivity in their place.
                if (PreferenceUtil.getInstance(_mActivity).isLogin()) {
                    launchActivity(new Intent(getActivity(), HomeWordActivity.class));
                } else {
                    launchActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.home_ziliao_btn:
                launchActivity(new Intent(getActivity(), ArticleLibraryListActivity.class));
                break;
            case R.id.home_recruit_btn:
                if (PreferenceUtil.getInstance(_mActivity).isLogin()) {
                    launchActivity(new Intent(getActivity(), RecruitActivity.class));
                } else {
                    launchActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.home_school_btn:
                launchActivity(new Intent(getActivity(), SchoolLibraryActivity.class));
                break;
            case R.id.home_taocan_btn:
                ((MainFragment) getParentFragment()).startBrotherFragment(AlbumListFragment.newInstance());
                break;
            case R.id.home_study_btn:
                ((MainFragment) getParentFragment()).startBrotherFragment(OwnerStudyFragment.newInstance());
                break;
            case R.id.home_audition_class_btn:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(1, "new", "", false, 1));
                break;
            case R.id.lecture_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(LecturerListFragment.newInstance());
                break;
            case R.id.recommend_course_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(1, "best", "", false, 0));
                break;
            case R.id.newest_course_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(1, "new", "", false, 0));
                break;
            case R.id.home_guide_btn:
                ((MainFragment) getParentFragment()).setCurrentItem(MainFragment.MORE);
                break;
            case R.id.rl_thesis_coach:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(6, "best", "", false, 0));
                break;
            case R.id.home_thesis_guidance:
                // A toast replaces the web page until the config has arrived. Once it has, the URL
                // comes from getData() of that config.
                if (otherConfigBean != null) {
                    Intent intent = new Intent(_mActivity, WebActivity.class)
                            .putExtra("url", otherConfigBean.getData().getIndex_paper_counseling_url())
                            .putExtra("title", "论文辅导");
                    launchActivity(intent);
                } else {
                    ToastUtils.show(getContext(), "功能开发中，敬请期待！");
                }
                break;
            case R.id.home_thesis_course:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(6, "best", "", false, 0));
                break;
            default:
                break;
        }
    }

    /**
     * The newsId argument is read in initData. When it is non-empty, the course detail screen
     * opens right away with that value as its id.
     */
    public static HomeFragment newInstance(String newsId) {
        Bundle args = new Bundle();
        args.putString("newsId", newsId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the home Dagger component with a HomeModule that wraps this view, then injects
        // mPresenter and the @Inject adapters. None of those fields can be used before this call.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects arguments set by newInstance. A fragment created without a Bundle would get null
        // here and throw.
        String newsId = getArguments().getString("newsId");
        if (!TextUtils.isEmpty(newsId)) {
            // The detail screen starts on top, but the rest of the home setup below still runs, so
            // the home page is ready underneath.
            CourseDetailsActivity.start(_mActivity, newsId, "0", "", null, false, 1);
        }
        // The dialog is created before initView and before any presenter request, because the
        // presenter may call showLoading as soon as a request starts.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        initView();
        // The config result arrives later through showOtherConfig. loadData then starts the main
        // data request.
        mPresenter.getOtherConfig();
        loadData();
    }

    @BindView(R.id.home_free)
    RelativeLayout home_relativelayout;

    /**
     * Configures every static part of the page once: section visibility, pull-to-refresh, the
     * app-bar link, the tab listener, the banner, and each RecyclerView with its layout manager,
     * adapter and this fragment as click listener. setData later only swaps in data.
     */
    private void initView() {
        mStatusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.default_color));
        // These sections start hidden. Of them, setData reveals only the live section, and only
        // when live items exist.
        rlLive.setVisibility(View.GONE);
        home_course_relayout.setVisibility(View.GONE);
        home_book.setVisibility(View.GONE);
        homeHeadlines.setVisibility(View.GONE);
        springView.setType(SpringView.Type.FOLLOW);
        // Pulling down reruns loadData. The footer is disabled below, which is why onLoadmore does
        // nothing.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadmore() {

            }
        });
        springView.setEnableFooter(false);
        springView.setHeader(new DefaultHeader(getActivity()));
        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing.
        // Pull-to-refresh is therefore only allowed with the bar fully open; otherwise a downward
        // drag would start a refresh instead of first expanding the bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    springView.setEnableHeader(true);
                } else {
                    springView.setEnableHeader(false);
                }
            }
        });
        // Registered before any tab exists. In setData, the first addTab on an empty TabLayout
        // selects that tab and so fires onTabSelected; isSetExpanded handles that first call.
        tabLayout.addOnTabSelectedListener(this);
        // Circular indicators, centred, with 3000 ms between slides. Images and titles are
        // supplied later by setBanners.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setImageLoader(new GlideImageLoader());
        // The click position indexes advertBeans, which setBanners filled in the same order as the
        // images, so position i maps to advertBeans.get(i).
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String bannerurl = advertBeans.get(position).getBannerurl();
                String title = advertBeans.get(position).getBanner_title();
                String banner = advertBeans.get(position).getBanner();
                startFragment(bannerurl, title, banner);
            }
        });

        // A PagerSnapHelper makes flings in the two-column live grid settle on whole items.
        new PagerSnapHelper().attachToRecyclerView(liveRecyler);
        liveRecyler.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // The two spacing values are dp converted to pixels for this device's density.
        liveRecyler.addItemDecoration(new SpacesItemDecoration(Utils.dip2px(getActivity(), 15), Utils.dip2px(getActivity(), 6)));
        liveRecyler.setAdapter(liveHorRecyclerAdapter);

        liveRecyler.setNestedScrollingEnabled(true);
        liveHorRecyclerAdapter.setOnItemClickListener(this);
        hotCoursesRecyle.setLayoutManager(new LinearLayoutManager(getContext()));
        hotCourseAdapter = new HotCourseGridRecyclerAdapter();
        hotCoursesRecyle.setAdapter(hotCourseAdapter);
        hotCourseAdapter.setOnItemClickListener(this);

        // Vertical scrolling is disabled, so the grid lays out all of its rows and scrolls with
        // the page instead of on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        newCoursesRecyle.setLayoutManager(gridLayoutManager);
        newCoursesRecyle.setAdapter(newCourseAdapter);
        newCourseAdapter.setOnItemClickListener(this);

        // Spacing for the new-course grid, given in dp and converted to pixels.
        newCoursesRecyle.addItemDecoration(new SpacesItemDecoration(Utils.dip2px(getActivity(), 10), Utils.dip2px(getActivity(), 6)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The lecturer row scrolls horizontally.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lectureRecyler.setLayoutManager(linearLayoutManager);
        lectureRecyler.setAdapter(lecturerGridRecyclerAdapter);
        lecturerGridRecyclerAdapter.setOnItemClickListener(this);

        lectureRecyler.setItemAnimator(new DefaultItemAnimator());


        freeListAdapter = new FreeListAdapter();
        freeListAdapter.setOnItemClickListener(this);
        free_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        free_recyclerview.setAdapter(freeListAdapter);

        courseRecyclerAdapter = new CourseRecyclerAdapter();
        courseRecyclerAdapter.setOnItemClickListener(this);
        home_coursepackage_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        home_coursepackage_recyclerview.setAdapter(courseRecyclerAdapter);

        bookListAdapter = new BookListAdapter();
        bookListAdapter.setOnItemClickListener(this);
        home_book_recyler.setLayoutManager(new LinearLayoutManager(getContext()));
        home_book_recyler.setAdapter(bookListAdapter);

        homeNewListAdapter = new HomeNewListAdapter();
        homeNewListAdapter.setOnItemClickListener(this);
        homeHeadlinesRecyler.setLayoutManager(new LinearLayoutManager(getContext()));
        homeHeadlinesRecyler.setAdapter(homeNewListAdapter);

        mThesisCoachHorRecyclerAdapter = new ThesisCoachHorRecyclerAdapter();
        mThesisCoachHorRecyclerAdapter.setOnItemClickListener(this);
        // The thesis-coach row is horizontal and not reversed.
        thesis_coach_recyler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        thesis_coach_recyler.setAdapter(mThesisCoachHorRecyclerAdapter);

        initScrollViewBehaiver();
    }

    /**
     * Routes a banner link. An empty link or an http(s) link opens WebActivity. Anything else is
     * read as a path whose second segment is the kind and whose third is an id, where "0" means
     * the list. For example, "/course/15" splits into "", "course" and "15", which opens
     * CourseDetailsActivity for 15, and "/live/0" opens the live search list.
     */
    private void startFragment(String bannerurl, String title, String banner) {
        // An http or https link, or an empty link, is shown in WebActivity. The banner image and
        // homeBanner = 1 travel with it as extras.
        if (TextUtils.isEmpty(bannerurl) || bannerurl.startsWith("http://") || bannerurl.startsWith("https://")) {
            Intent intent = new Intent(_mActivity, WebActivity.class)
                    .putExtra("url", bannerurl)
                    .putExtra("title", title)
                    .putExtra("bannerImage", banner)
                    .putExtra("homeBanner", 1);
            launchActivity(intent);
            return;
        }
        // String.split drops trailing empty strings. "/mall/" therefore yields ["", "mall"], while
        // "course/15" without a leading slash yields ["course", "15"], so its kind segment is
        // "15".
        String[] urls = bannerurl.split("/");

        // split never returns null, so only the length test matters. A link with no "/" gives one
        // element and is ignored.
        if (urls == null || urls.length < 2) {
            return;
        }
        String flag = urls[1];
        int type;
        // Maps the kind segment to a type code. An unknown kind gets -1; with fewer than three
        // segments it returns at the next check, and otherwise it reaches the default branch and
        // nothing opens.
        switch (flag) {
            case "course":
                type = 1;
                break;
            case "live":
                type = 0;
                break;
            case "school":
                type = 2;
                break;
            case "teacher":
                type = 3;
                break;
            case "mall":
                type = 4;
                break;
            case "news":
                type = 5;
                break;
            default:
                type = -1;
        }
        // Every kind except mall reads the id segment, so such links without one are ignored.
        if (type != 4 && urls.length < 3) {
            return;
        }
        switch (type) {
            case 0:
                //直播
                if (urls[2].equals("0")) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(2, "", true, 0));
                } else {
                    // Live and course links both open CourseDetailsActivity with the id segment as
                    // given. Only the second argument differs: "2" for live and "1" for course.
                    CourseDetailsActivity.start(_mActivity, urls[2], "2", "", null, false, 0);
                }
                break;
            case 1:
                //课程
                if (urls[2].equals("0")) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(1, "", true, 0));
                } else {
                    CourseDetailsActivity.start(_mActivity, urls[2], "1", "", null, false, 0);
                }
                break;
            // School links open the organization list for "0" and the organization details for any
            // other id.
            case 2:
                if (urls[2].equals("0")) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(OrganizationListFragment.newInstance());
                } else {
                    ((MainFragment) getParentFragment()).startBrotherFragment(OrganizationDetailsFragment.newInstance(urls[2]));
                }
                break;
            // Teacher links open the lecturer list for "0" and the lecturer details for any other
            // id.
            case 3:
                if (urls[2].equals("0")) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(LecturerListFragment.newInstance());
                } else {
                    ((MainFragment) getParentFragment()).startBrotherFragment(LecturerDetailsFragment.newInstance(urls[2]));
                }
                break;
            case 4:
                ((MainFragment) getParentFragment()).startBrotherFragment(MallFragment.newInstance());
                break;
            case 5:
                // News links open activities, not sibling fragments: the news list for "0" and the
                // details screen with newsId for any other value.
                if (urls[2].equals("0")) {
                    launchActivity(new Intent(_mActivity, NewsActivity.class));
                } else {
                    launchActivity(new Intent(_mActivity, NewsDetailsActivity.class).putExtra("newsId", urls[2]));
                }
                break;
            default:
                break;

        }


    }

    @Override
    public void onSupportVisible() {
        // Runs on every return to this page, not only the first time, so the presenter re-queries
        // the market status each time the home page becomes visible.
        super.onSupportVisible();
        mPresenter.getMarketStatus();
    }

    /**
     * False right after setData rebuilds the tabs, so the automatic first-tab selection leaves the
     * app bar expanded. It becomes true on that first selection, and later tab selections collapse
     * the bar.
     */
    private boolean isSetExpanded;


    /**
     * The shared entry point for the first load and for pull-to-refresh. An exception thrown
     * synchronously by the presenter call is printed and swallowed, so a failed request cannot
     * crash the screen.
     */
    private void loadData() {
        try {
            mPresenter.getMcryptKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
        // Also ends the spring view's refresh animation, so the pull-down header resets once a
        // request finishes.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws a NullPointerException for a null message before the snackbar is
        // shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here with a NullPointerException before ArmsUtils starts the
        // activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * The last non-empty banner list received. An empty list in a later call leaves this field and
     * the running banner unchanged.
     */
    ArrayList<AdvertBean> advertBeans;

    @Override
    public void setBanners(ArrayList<AdvertBean> advertBeans) {
        // Builds image and title lists in parallel, in the same order as advertBeans, so the
        // banner's click position matches the bean index. A null list would throw at size();
        // setData checks for null before calling this.
        List<String> str = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        if (advertBeans.size() > 0) {
            this.advertBeans = advertBeans;

            for (AdvertBean imageUrl : advertBeans) {
                imgs.add(imageUrl.getBanner());
                str.add(imageUrl.getBanner_title());
            }

            mBanner.setImages(imgs);
            mBanner.setBannerTitles(str);
            mBanner.start();
        }
    }

    @Override
    public void showLive(boolean isShow) {

    }


    @Override
    public void showHotCourse(boolean isShow) {

    }

    @Override
    public void showOtherConfig(OtherConfigBean otherConfigBean) {
        // Saved only for the thesis-guidance button, which reads its page URL from it.
        this.otherConfigBean = otherConfigBean;
    }

    @Override
    public void showNewCourse(boolean isShow) {
        // The header row and the grid are shown or hidden together.
        if (isShow) {
            rlNewCourse.setVisibility(View.VISIBLE);
            newCoursesRecyle.setVisibility(View.VISIBLE);
        } else {
            rlNewCourse.setVisibility(View.GONE);
            newCoursesRecyle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLecture(boolean isShow) {

    }

    @Override
    public void showOfflineCourse(boolean isShow) {

    }

    /**
     * Enlarges characters start to end-1 to 20sp, converted to pixels. For example, "45分钟" with
     * start 0 and end 2 enlarges only "45". An end of 0 enlarges nothing.
     */
    private void setStudyText(String text, int start, int end, TextView homeStudyTime2) {
        SpannableString sp = new SpannableString(text);
        AbsoluteSizeSpan sp_size = new AbsoluteSizeSpan(Utils.sp2px(_mActivity, 20));
        sp.setSpan(sp_size, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        homeStudyTime2.setText(sp);
    }

    @Override
    public void setData(Object o) {

    }

    /**
     * Rebuilds the whole page from one HomeDataBean. Each call replaces adapter contents and
     * rebuilds the tabs rather than appending to what was there.
     */
    @Override
    public void setData(HomeDataBean data) {
        // Banners are updated only when the bean carries a banner list.
        if (data.getHome_ad() != null) {
            setBanners(data.getHome_ad());
        }
        // button_data must be non-null, because size() is called on it. With more than nine
        // buttons, a collapsed list of the first nine plus an expand cell (getZhankai 1) is built,
        // and a collapse cell (getZhankai 2) is appended to the full list. For example, 12 buttons
        // give a collapsed list of 10 cells and a full list of 13.
        ArrayList<HomeButton> button_data = data.getButton_data();
        ArrayList<HomeButton> easebtn_data = new ArrayList<>();
        if (button_data.size() > 9) {
            for (int i = 0; i < 9; i++) {
                easebtn_data.add(button_data.get(i));
            }
            easebtn_data.add(new HomeButton("", "", "", "", 1, ""));
            // The collapse cell is appended to the list held by data itself, not to a copy.
            button_data.add(new HomeButton("", "", "", "", 2, ""));
        }
        Log.e("新BTN", button_data.size() + "");
        homerv.setAdapter(dataAdapter);
        // With nine or fewer buttons, easebtn_data stays empty, so the full list is shown and no
        // toggle cell exists.
        dataAdapter.setNewData(easebtn_data.size() > 0 ? easebtn_data : button_data);
        // The listener captures the two lists from this call. Tapping the expand cell swaps in the
        // full list, and tapping the collapse cell swaps the nine-item list back.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HomeButton hb = (HomeButton) baseQuickAdapter.getData().get(i);
                if (hb != null) {
                    if (hb.getZhankai() == 0) {
                        // Normal buttons pick their screen by open_html_id: "2" and "3" each have
                        // their own activity, and any other value, including null, opens
                        // ContentDetailActivity. All three receive the button's title and id.
                        if ("2".equals(hb.getOpen_html_id())) {
                            startActivity(new Intent(getContext(), NewSchoolDetailActivity.class).putExtra("title", hb.getTitle()).putExtra("id", hb.getId()));
                        } else if ("3".equals(hb.getOpen_html_id())) {
                            startActivity(new Intent(getContext(), NewInternationalActivity.class).putExtra("title", hb.getTitle()).putExtra("id", hb.getId()));
                        } else {
                            startActivity(new Intent(getContext(), ContentDetailActivity.class).putExtra("title", hb.getTitle()).putExtra("id", hb.getId()));
                        }
                    } else if (hb.getZhankai() == 1) {
                        dataAdapter.setNewData(button_data);
                    } else if (hb.getZhankai() == 2) {
                        dataAdapter.setNewData(easebtn_data);
                    }
                }
            }
        });

        Utils.setTabWidth(tabLayout, 12);
        // Flattens the sections into one list. A section with items adds them all, and its first
        // item carries the section title and id as header data. A section without items adds one
        // placeholder Content. For example, sections with 3, 0 and 2 items produce starts [0, 3,
        // 4] and six rows.
        ArrayList<HomeContent> home_content = data.getHome_content();
        ArrayList<Content> xml_data = new ArrayList<>();
        // Starts, tabs and the expansion flag are reset together, so that tab i keeps matching
        // rvTabCount.get(i) after a refresh.
        rvTabCount.clear();
        isSetExpanded = false;
        tabLayout.removeAllTabs();
        if (home_content != null && home_content.size() > 0) {
            for (int i = 0; i < home_content.size(); i++) {
                HomeContent hc = home_content.get(i);
                // The start index is recorded before addTab on purpose. The first addTab fires
                // onTabSelected at once, and that method needs rvTabCount to already hold an entry
                // for the tab.
                rvTabCount.add(xml_data.size());//每个模块起始位置
                tabLayout.addTab(tabLayout.newTab().setText(hc.getTitle()));
                if (hc.getContent_list() != null && hc.getContent_list().size() > 0) {
                    List<Content> content_list = hc.getContent_list();
                    // These setters change the first Content of the section's own list, which then
                    // serves as the section header row.
                    content_list.get(0).setXmltitle(hc.getTitle());
                    content_list.get(0).setXmlcontent(false);
                    content_list.get(0).setXmlid(hc.getId());
                    // The open id is copied onto the header only when the section has one, so a
                    // header otherwise keeps whatever open id its Content already had.
                    if (!TextUtils.isEmpty(hc.getOpen_html_id())) {
                        content_list.get(0).setOpen_id(hc.getOpen_html_id());
                    }
                    xml_data.addAll(content_list);
                } else {
                    List<Content> content_list = new ArrayList<>();
                    String open_id = TextUtils.isEmpty(hc.getOpen_html_id()) ? "" : hc.getOpen_html_id();
                    // An empty section still takes one row, which keeps the tab start indexes
                    // correct for the sections after it.
                    content_list.add(new Content("", "", "", "", "", "", open_id, "", "", new ArrayList<>(), "", "", "", hc.getTitle(), hc.getId(), true));
                    xml_data.addAll(content_list);

                }
            }
        }
        // A new adapter is created for each call and bound to the list built above.
        HomeContentAdapter adapter = new HomeContentAdapter();
        newHomeRv.setAdapter(adapter);
        adapter.setNewData(xml_data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Rows with video_type "1" open CourseDetailsActivity with "0", and rows with "3"
                // open it with "2". Every other value, null included, opens AlbumDetailFragment
                // for the row's id.
                String id = xml_data.get(i).getId();
                String video_type = xml_data.get(i).getVideo_type();
                if ("1".equals(video_type)) {
                    CourseDetailsActivity.start(_mActivity, id, "0", "", null, false, 1);
                } else if ("3".equals(video_type)) {
                    CourseDetailsActivity.start(_mActivity, id, "2", "", null, false, 1);
                } else {
                    ((MainFragment) getParentFragment()).startBrotherFragment(AlbumDetailFragment.newInstance(id, false));
                }
            }
        });

        // The scroll listener below captures this layout manager to find the first visible row.
        LinearLayoutManager layoutManager = (LinearLayoutManager) newHomeRv.getLayoutManager();
        newHomeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the tab bar in step with scrolling. It acts only when the first visible
                // row changes, then picks the first tab whose next section starts after that row,
                // or the last tab when no later section does.
                // With starts [0, 3, 4], row 2 selects tab 0 and row 3 selects tab 1.
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                if (firstItem != rvPosition) {
                    rvPosition = firstItem;
                    for (int i = 0; i < rvTabCount.size(); i++) {
                        if (((i + 1) >= rvTabCount.size() || rvPosition < rvTabCount.get(i + 1)) && tabLayout.getTabCount() != i) {
                            // Selecting a tab here fires onTabSelected, which collapses the app
                            // bar. That method smooth-scrolls only while scrollStatus is idle, so
                            // during a drag or fling the list is not pulled back to the section
                            // start.
                            tabLayout.getTabAt(i).select();
                            return;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the RecyclerView scroll state. 0 is SCROLL_STATE_IDLE, the only state in
                // which onTabSelected will scroll.
                if (scrollStatus != newState) {
                    scrollStatus = newState;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the header's right-hand view is handled. It opens the section page using
                // the section id, title and open id stored on that row; a null open id opens
                // nothing.
                if (view.getId() == R.id.item_newhome_ll1right) {
                    String home_id = xml_data.get(i).getXmlid();
                    String home_title = xml_data.get(i).getXmltitle();
                    String open_id = xml_data.get(i).getOpen_id();
                    Content content = xml_data.get(i);
                    if (open_id != null) {
                        // Open id "2" and "3" choose their own activities, and any other non-null
                        // value opens ContentDetailActivity, the same split used for the buttons.
                        if ("2".equals(open_id)) {
                            startActivity(new Intent(getContext(), NewSchoolDetailActivity.class).putExtra("title", home_title).putExtra("id", home_id));
                        } else if ("3".equals(open_id)) {
                            startActivity(new Intent(getContext(), NewInternationalActivity.class).putExtra("title", home_title).putExtra("id", home_id));
                        } else {
                            startActivity(new Intent(getContext(), ContentDetailActivity.class).putExtra("title", home_title).putExtra("id", home_id));
                        }
                    }
                }
            }
        });
        // Each flag below is true only for a non-null, non-empty list.
        boolean free_video_show = false;
        if (data.getRe_cate() != null && data.getRe_cate().size() > 0) {
            free_video_show = true;
        }
        boolean isLiveShow = false;
        if (data.getLive() != null && data.getLive().size() > 0) {
            isLiveShow = true;
        }
        boolean isBestShow = false;
        if (data.getBest_video() != null && data.getBest_video().size() > 0) {
            isBestShow = true;
        }
        boolean isNewShow = false;
        if (data.getNew_video() != null && data.getNew_video().size() > 0) {
            isNewShow = true;
        }
        boolean offLineShow = false;
        if (data.getLineclass() != null && data.getLineclass().size() > 0) {
            offLineShow = true;
        }
        boolean isTeacherShow = false;
        if (data.getTeacher() != null && data.getTeacher().size() > 0) {
            isTeacherShow = true;
        }
        boolean isSchoolShow = false;
        // The school section also requires MyConfig.isOpenAboutSchool to be set.
        if (MyConfig.isOpenAboutSchool && data.getSchool() != null && data.getSchool().size() > 0) {
            isSchoolShow = true;
        }
        boolean isFreeVideoShow = false;
        if (data.getFree_video() != null && data.getFree_video().size() > 0) {
            isFreeVideoShow = true;
        }
        boolean is_album_data = false;
        if (data.getAlbum_data() != null && data.getAlbum_data().size() > 0) {
            is_album_data = true;
        }
        boolean is_goods_data = false;
        if (data.getGoods_data() != null && data.getGoods_data().size() > 0) {
            is_goods_data = true;
        }
        boolean is_topic_data = false;
        if (data.getTopic_data() != null && data.getTopic_data().size() > 0) {
            is_topic_data = true;
        }
        boolean isPaperClassShow = false;
        if (data.getPaper_course() != null && data.getPaper_course().size() > 0) {
            isPaperClassShow = true;
        }
        // learn_time must be non-null. The shown text is time followed by unit, and endIndex finds
        // where the unit starts so that only the number is enlarged.
        LearnTimeBean learn_time = data.getLearn_time();
        int count_down = data.getCount_down();
        String kaoyanyear = data.getKaoyanyear();
        String homeTextTime = learn_time.getTime() + learn_time.getUnit();
        int endIndex = 0;
        if (homeTextTime.endsWith("秒")) {
            endIndex = homeTextTime.indexOf("秒");
        } else if (homeTextTime.endsWith("分钟")) {
            endIndex = homeTextTime.indexOf("分钟");
        } else if (homeTextTime.endsWith("小时")) {
            endIndex = homeTextTime.indexOf("小时");
        } else if (homeTextTime.endsWith("时")) {
            endIndex = homeTextTime.indexOf("时");
        } else if (homeTextTime.endsWith("天")) {
            endIndex = homeTextTime.indexOf("天");
        }
        setStudyText(homeTextTime, 0, endIndex, homeStudyTime);
        // kaoyanyear is shown exactly as received.
        home_study_countdown_time.setText(kaoyanyear);
        // A count_down of 30 gives "30天", and indexOf returns 2, so "30" is enlarged.
        String sp = count_down + "天";
        setStudyText(sp, 0, sp.indexOf("天"), homeCountdownText);
        // showLive has an empty body, so the live views are shown or hidden right here, and the
        // adapter is filled only when there are items.
        showLive(isLiveShow);
        if (isLiveShow) {
            liveRecyler.setVisibility(View.VISIBLE);
            rlLive.setVisibility(View.VISIBLE);
            liveHorRecyclerAdapter.setNewData(data.getLive());
        } else {
            liveRecyler.setVisibility(View.GONE);
            rlLive.setVisibility(View.GONE);
        }
        if (isBestShow) {
            // Best videos go to the hot-course list, and new videos to the new-course grid.
            setHotCourse(data.getBest_video());
        }
        if (isNewShow) {
            setNewCourse(data.getNew_video());
        }
        if (isTeacherShow) {
            lecturerGridRecyclerAdapter.setNewData(data.getTeacher());
        }
        if (isSchoolShow) {
            organizationGridRecyclerAdapter.setNewData(data.getSchool());
        }
        // The thesis header, the row and the row's data are updated together.
        if (isPaperClassShow) {
            rl_thesis_coach.setVisibility(View.VISIBLE);
            thesis_coach_recyler.setVisibility(View.VISIBLE);
            mThesisCoachHorRecyclerAdapter.setNewData(data.getPaper_course());
        } else {
            rl_thesis_coach.setVisibility(View.GONE);
            thesis_coach_recyler.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNewCourse(ArrayList<CourseOnline> list) {
        // setNewData replaces the grid's whole contents.
        newCourseAdapter.setNewData(list);
    }


    @Override
    public void setHotCourse(ArrayList<CourseOnline> list) {
        // setNewData replaces the hot-course list's whole contents.
        hotCourseAdapter.setNewData(list);
    }


    /**
     * The shared click handler for the adapters wired in initView. It checks the adapter's class
     * and casts the item to the type that adapter holds.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //课程item点击
        if (adapter instanceof CourseGridRecyclerAdapter || adapter instanceof HotCourseGridRecyclerAdapter || adapter instanceof FreeListAdapter) {
            CourseOnline courseOnline = (CourseOnline) adapter.getItem(position);
            // Course items with no type are ignored. Type "1" opens FreeClassDetailsActivity;
            // every other type opens CourseDetailsActivity.
            if (courseOnline == null || courseOnline.getType() == null || courseOnline.getType().isEmpty()) {
                return;
            }
            String type = courseOnline.getType();
            if (type.equals("1")) {
                Intent intent = new Intent(_mActivity, FreeClassDetailsActivity.class);
                intent.putExtra("courseId", courseOnline.getId());
                startActivity(intent);
            } else {
                // The live id wins when present. For example, an item with live id "88" opens
                // details for "88", while one without a live id opens its course id. has_event
                // equal to 1 becomes true and any other value false.
                CourseDetailsActivity.start(_mActivity, courseOnline.getLive_id() == null ? courseOnline.getId() : courseOnline.getLive_id(), courseOnline.getType(), "", null, courseOnline.getHas_event() == 1 ? true : false, 1);
            }
        }
        //直播item点击
        else if (adapter instanceof LiveHorRecyclerAdapter) {
            HomeLiveBean item = (HomeLiveBean) adapter.getItem(position);
            // Live items always open course details with "2" and their live id.
            CourseDetailsActivity.start(_mActivity, item.getLive_id(), "2", "", null, false, 1);
        }
        //讲师item点击
        else if (adapter instanceof LecturerGridRecyclerAdapter) {
            Teacher item = (Teacher) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(LecturerDetailsFragment.newInstance(item.getId()));
        }
        //线下item点击
        else if (adapter instanceof OfflineGridRecyclerAdapter) {
            CourseOffline item = (CourseOffline) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(OfflineDetailsFragment.newInstance(item.getCourse_id()));
        }
        //机构item点击
        else if (adapter instanceof OrganizationGridRecyclerAdapter) {
            Organization item = (Organization) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(OrganizationDetailsFragment.newInstance(item.getId() + ""));
        } else if (adapter instanceof CourseRecyclerAdapter) {
            AlbumHomeData item = (AlbumHomeData) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(AlbumDetailFragment.newInstance(item.getId(), item.getHas_event() == 1 ? true : false));
        } else if (adapter instanceof BookListAdapter) {
            Mall item = (Mall) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(MallDetailsFragment.newInstance(item));
        } else if (adapter instanceof HomeNewListAdapter) {
            // News items without an id are ignored, so the details screen never opens with an
            // empty newsId.
            HoneNewsBean item = (HoneNewsBean) adapter.getItem(position);
            if (item != null) {
                if (TextUtils.isEmpty(item.getId())) {
                    return;
                }
                launchActivity(new Intent(getContext(), NewsDetailsActivity.class).putExtra("newsId", item.getId()));
            }
        } else if (adapter instanceof ThesisCoachHorRecyclerAdapter) {
            HomePaperCourse item = (HomePaperCourse) adapter.getItem(position);
            // Thesis-coach items open course details with "0" and the item id.
            CourseDetailsActivity.start(_mActivity, item.getId(), "0", "", null, false, 1);
        }
    }

    @Override
    public SpringView.DragHander getLoadMoreFooterView() {
        return null;
    }

    /**
     * The last scroll state seen on the section list, starting at 0, which is idle.
     */
    private int scrollStatus = 0;

    /**
     * Collapses the app bar on every selection except the first one after a rebuild, then
     * smooth-scrolls the section list to the tab's start row, but only while the list is idle. For
     * example, with starts [0, 3, 4], tapping tab 2 scrolls row 4 to the top.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (isSetExpanded) {
            appBarLayout.setExpanded(false);
        } else {
            isSetExpanded = true;
        }
        int position = tab.getPosition();
        // The size check guards against a tab with no recorded start.
        if (rvTabCount.size() > position && scrollStatus == 0) {
            scrollItemToTop(rvTabCount.get(position));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Uses a LinearTopSmoothScroller aimed at the given row and lets newHomeRv's layout manager
     * run it. The list must have a layout manager when this is called.
     */
    void scrollItemToTop(int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(getActivity());
        linearSmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = newHomeRv.getLayoutManager();
        layoutManager.startSmoothScroll(linearSmoothScroller);
    }

    /**
     * The start row of each section in the flat list, one entry per tab and in tab order. setData
     * fills it; the scroll listener and onTabSelected read it.
     */
    private ArrayList<Integer> rvTabCount = new ArrayList<>();

    /**
     * The first visible row last handled by the scroll listener. It starts at 0, so the tab sync
     * runs only when that row changes.
     */
    private int rvPosition = 0;

    private void initScrollViewBehaiver() {
    }
}
