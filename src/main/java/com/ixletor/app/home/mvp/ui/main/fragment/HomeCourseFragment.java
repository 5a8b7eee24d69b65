/*
 * Shows a paged list for one category, chosen by tabs built from the category tree the presenter
 * returns. initView wires the adapter and a SpringView in which pull-to-refresh resets page to 1
 * and load-more increments it, and then asks the presenter for categories. showCategoryWindows
 * builds the tabs, sets cate_id and starts a load. Selecting a tab stores its tag as cate_id and
 * refreshes. The presenter reports back through setListData, showSpingViewFooterEnable,
 * showLoading and hideLoading, and loadData sends order, cate_id, page and count with each
 * request.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.live.ui.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.home.di.component.DaggerHomeComponent;
import com.ixletor.app.home.di.module.HomeModule;
import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.presenter.HomeCourseFragmentPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;

public class HomeCourseFragment extends BaseFragment<HomeCourseFragmentPresenter> implements HomeContract.CoursesFragmentView, BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {


    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(com.ixletor.addis.aliplayer.R.id.tab_layout)
    TabLayout tabLayout;

    private ZYLoadingProgress mLoadingProgress;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    /**
     * Pages are 1-based. A refresh resets the page to 1 and each load-more adds one. count is the
     * page size, which is 10.
     */
    private int page = 1;
    private int count = 10;

    /**
     * Stays empty until showCategoryWindows or a tab selection sets a category id.
     */
    private String cate_id = "";

    private String keyword = "";
    private String location = "";


    //排序类型：
    //default -默认排序（时间升序排序）
    //rate -根据评分进行排序（评分越高越靠前）
    //open_num -根据开放课堂排序（开班数越多越靠前）
    //hots -人气排序（查看人数越多越靠前）
    //relevance -相关度排序（所属的一二级分类编号越小越靠前
    private String order = "default";
    private String vipid = "";

    //type 1:线下 2:线上
    private int type = 1;
    private int free = 0;//免费（可省
    private int charge = 0;//收费（可省
    private int vip_level = 0;//vip课程（可省）

    private AlbumListAdapter albumListAdapter;

    /**
     * The Bundle stays empty, so the fragment reads no arguments.
     */
    public static HomeCourseFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter, which initView and loadData dereference.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_home_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tints the status bar placeholder view with the app's primary color.
        mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.ixletor.app.R.color.colorPrimary));
        initView();
    }

    private void initView() {
        // Must be created before any presenter call, because showLoading and hideLoading use it
        // without a null check.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading), true, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        albumListAdapter = new AlbumListAdapter();
        recyclerView.setAdapter(albumListAdapter);
        albumListAdapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The footer is disabled during a refresh so a load-more cannot start in the
                // middle of it. The presenter turns it back on through showSpingViewFooterEnable.
                springView.setEnableFooter(false);
                page = 1;
                // Only refreshes show the loading dialog. Load-more passes false.
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request, so a list showing page 1 asks for page
                // 2.
                page += 1;
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));//设置头
        springView.setFooter(new DefaultFooter(getActivity()));
        // Load-more stays off until the presenter enables it.
        springView.setEnableFooter(false);
        // Starts a refresh after a delay, which runs onRefresh and a first loadData, possibly
        // before showCategoryWindows has set cate_id.
        springView.callFreshDelay();


        // The listener is registered before any tab exists. TabLayout selects the first tab added,
        // so building the tabs fires onTabSelected and a refresh.
        tabLayout.addOnTabSelectedListener(this);
        try {
            // Exceptions from the presenter are caught and logged so that view setup still
            // completes.
            mPresenter.getCommonCategory(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData(boolean showDialog) {
        try {
            mPresenter.getAlbumList(order, cate_id, page, count, showDialog);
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
        // Also ends SpringView's refresh or load-more animation, so the header and footer collapse
        // whichever one ran.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException on a null message before a snackbar is shown.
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each adapter item is treated as a CourseOnline.
        CourseOnline item = (CourseOnline) adapter.getItem(position);
        String live_id = item.getLive_id();
        String id = item.getId();

        // For type "2", live_id "L9" gives "L9" and a null live_id falls back to id. Every other
        // type uses id. The second-to-last argument below is true only when has_event is 1, price
        // is nonzero and is_buy is not 1.
        String app_id = item.getType().equals("2") ? (live_id == null ? id : live_id) : id;
        //type 类型 1课程,2网校直播,3公开课直播,4面授,5专辑;
        CourseDetailsActivity.start(_mActivity, app_id, item.getType(), "", null, item.getHas_event() == 1 && item.getPrice() != 0 && item.getIs_buy() != 1,0);
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> superTypes) {
        // The tabs are built only when nothing is cached or the number of top-level categories
        // changed. A new list of the same size is ignored, so repeated deliveries add no tabs.
        if (commonCategories.size() == 0 || commonCategories.size() != superTypes.size()) {
            commonCategories = superTypes;
            for (int i = 0; i < superTypes.size(); i++) {
                CommonCategory superType = superTypes.get(i);
                String title = superType.getTitle();
                // Only the top-level category titled "同等学力" contributes tabs.
                if ("同等学力".equals(title)) {
                    ArrayList<CommonCategory> presentChild = superType.getChild();
                    for (int x = 0; x < presentChild.size(); x++) {
                        CommonCategory categoryPresent = presentChild.get(x);
                        String presentTitle = categoryPresent.getTitle();
                        String presentId = categoryPresent.getId();
                        // A second-level child titled "全部" becomes a tab tagged with its own id
                        // and becomes the default cate_id. If several match, the last one wins.
                        if ("全部".equals(presentTitle)) {
                            cate_id = presentId;
                            tabLayout.addTab(tabLayout.newTab().setText(presentTitle).setTag(presentId));
                        }

                        ArrayList<CommonCategory> child = categoryPresent.getChild();
                        // Second-level entries with a null child list are skipped.
                        if (child != null) {
                            for (int z = 0; z < child.size(); z++) {
                                CommonCategory categoryThree = child.get(z);
                                String typeThree = categoryThree.getTitle();
                                if ("全部".equals(typeThree)) {
                                    String idThree = categoryThree.getId();
                                    // The tab takes the second-level title but the third-level id.
                                    // For example, a child "X" whose "全部" child has id "42" yields
                                    // a tab labelled X with tag "42".
                                    tabLayout.addTab(tabLayout.newTab().setText(presentTitle).setTag(idThree));
                                }
                            }
                        }
                    }
                }
            }
            // Reloads once the tabs and the default cate_id are in place.
            loadData(true);
        }
    }

    @Override
    public void setListData(ArrayList<AlbumBean> list) {
        // Replaces the adapter's whole contents with list.
        albumListAdapter.setNewData(list);
    }

    @Override
    public void showStateViewState(int contentState) {
        showMultiViewState(contentState);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }


    @Override
    public void setData(Object data) {

    }

    /**
     * Caches the last category list. showCategoryWindows compares it by size only.
     */
    ArrayList<CommonCategory> commonCategories = new ArrayList<>();

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Relies on TabLayout's inner view tree: child 0 is the tab strip, each tab is a
        // LinearLayout at the tab's position, and its text view sits at index 1.
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
        TextView mTextView = (TextView) mTabView.getChildAt(1);
        mTextView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextStyle);
        // The tag is the category id string attached in showCategoryWindows.
        cate_id = (String) tab.getTag();
        // Runs onRefresh, which resets page to 1 and loads the new category.
        springView.callFresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
        TextView mTextView = (TextView) mTabView.getChildAt(1);
        // Restores the normal text style that onTabSelected replaced.
        mTextView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextNormal);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
