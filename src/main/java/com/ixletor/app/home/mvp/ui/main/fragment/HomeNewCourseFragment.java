/*
 * Shows a course list filtered by category tabs, with pull-to-refresh and paged load-more. init
 * wires the adapter and the SpringView listeners, then postType loads the categories over OkGo and
 * builds one tab per category. Selecting a tab stores its id in cate_id and starts a refresh,
 * whose listener resets page to 1 and calls fetchData, which hands order, cate_id, page and count
 * to HomeCoursePresenter. showData handles the HomeCourseListBean results and either replaces or
 * appends rows depending on isRefresh, so page, isRefresh and cate_id must be set before each
 * fetchData call. Tapping a course opens its detail fragment through the parent MainFragment.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.newmvp.adapter.HomeCourseAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.CategoryBean;
import com.ixletor.app.newmvp.httpbean.HomeCourseListBean;
import com.ixletor.app.newmvp.httpbean.newtype.Data;
import com.ixletor.app.newmvp.httpbean.newtype.NewTypeBean;
import com.ixletor.app.newmvp.presenter.HomeCoursePresenter;
import com.ixletor.app.widget.decoration.SpacesItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class HomeNewCourseFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Categories that were used to build the tabs. It starts empty so the first postType response
     * fills the tab strip, and it is then replaced by the response list itself.
     */
    private List<Data> commonCategories = new ArrayList<>();


    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(com.ixletor.addis.aliplayer.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    private List<HomeCourseListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * 1-based page number sent to the presenter. It is reset to 1 on refresh and incremented
     * before each load-more request.
     */
    private int page = 1;
    /**
     * Page size sent with each request. showData also uses it to spot the last page: a page with
     * fewer than 10 rows ends the list.
     */
    private int count = 10;
    /**
     * Set by the SpringView listener just before fetchData, so showData knows whether to replace
     * the rows (true) or append them (false).
     */
    private boolean isRefresh = true;
    private int totalRows;

    private HomeCoursePresenter homeCoursePresenter;
    private HomeCourseAdapter adapter;
    /**
     * Category filter sent with every course request. It stays empty until a tab is selected or
     * the category titled "全部" is found.
     */
    private String cate_id = "";
    private String keyword = "";
    private String location = "";
    private String order = "default";   //排序方式 default(默认)
    private String vipid = "";


    /**
     * Attaches an empty Bundle as the arguments.
     */
    public static HomeNewCourseFragment newInstance() {
        Bundle args = new Bundle();
        HomeNewCourseFragment fragment = new HomeNewCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.ixletor.app.R.layout.fragment_home_course;
    }

    @Override
    public void init() {
        statusView.setBackgroundColor(ContextCompat.getColor(_mActivity, com.ixletor.app.R.color.default_color));

        adapter = new HomeCourseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The same 5dp value, converted to pixels, is used for both spacings passed to
        // SpacesItemDecoration.
        int spaceValue = Utils.dip2px(getActivity(), 5);
        int vValue = Utils.dip2px(getActivity(), 5);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spaceValue, vValue)); //添加间距
        // Row taps are routed to onItemClick.
        adapter.setOnItemClickListener(this);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while the list reloads from page 1. showData turns it
                // back on only when a full page comes back.
                springView.setEnableFooter(false);
                page = 1;
                isRefresh = true;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                // page is advanced before the request, so a load-more after page 1 asks for page
                // 2.
                isRefresh = false;
                page++;
                fetchData();
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        // Registered before postType adds any tabs, so selecting the starting tab reaches
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this);

        // Created here; fetchData also creates it lazily if it is still null.
        homeCoursePresenter = new HomeCoursePresenter(this);
        postType();
    }


    private void postType() {
        // The category list is requested directly through OkGo, not through the presenter, and
        // carries the oauth-token header.
        String url = "https://www.api-host.example/service/home.getCateList";
        ((PostRequest) ((PostRequest) OkGo.post(url).tag(this)).headers("oauth-token", Utils.getNewAouthToken())).execute(new AbsCallback<NewTypeBean>() {
            // Receives the object built by convertResponse. If the body or its data list is null,
            // the method returns, so no tab is built and no course request is sent.
            @Override
            public void onSuccess(Response<NewTypeBean> response) {
                //默认加载全部课程
                mLoadingProgress.hide();

                //标签
                NewTypeBean commonDatas = response.body();
                Log.e("NEWTYPE", String.valueOf(commonDatas));
                if (commonDatas != null) {
                    List<Data> categories = commonDatas.getData();
                    if (categories == null) {
                        return;
                    }
                    // tabs are only filled while no categories are loaded yet
                    if (commonCategories.size() == 0 || commonCategories.size() != commonCategories.size()) {
                        commonCategories = categories;
                        int selectIndex = 0;
                        for (int i = 0; i < commonCategories.size(); i++) {
                            Data dataBean = commonCategories.get(i);
                            String cateName = dataBean.getTitle();
                            String cateId = dataBean.getId();
                            // The "全部" tab's id becomes the starting filter. If no title matches,
                            // the first tab is selected instead.
                            if ("全部".equals(cateName)) {
                                cate_id = cateId;
                                selectIndex = i;
                            }
                            // Tabs are added unselected so onTabSelected does not fire for each
                            // one. The category id goes in the tag, where onTabSelected reads it
                            // back.
                            tabLayout.addTab(tabLayout.newTab().setText(cateName).setTag(cateId), false);
                        }
                        // The first course request is sent only after the tabs are built, through
                        // onTabSelected of the starting tab.
                        if (tabLayout.getTabCount() > 0) {
                            // Example: for the titles [A, 全部, B], selectIndex becomes 1. Selecting
                            // that tab fires onTabSelected, which reads the same id from the tag
                            // and starts the refresh. If "全部" appears twice, the later one wins.
                            tabLayout.getTabAt(selectIndex).select();
                        } else {
                            // Reached only when the category list is empty. Courses are then
                            // requested with the current cate_id, which is still empty.
                            fetchData();
                        }
                    }
                }
            }

            @Override
            public NewTypeBean convertResponse(okhttp3.Response response) throws Throwable {
                if (response == null) {
                    return null;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    return null;
                }
                String s = body.string();
                NewTypeBean newTypeBean = new Gson().fromJson(s, NewTypeBean.class);//Gson解析数据
                return newTypeBean;
            }

            @Override
            public void onError(Response<NewTypeBean> response) {
                // The loading indicator is hidden in onSuccess, onError and onFinish, so it goes
                // away on both the success and the failure path.
                super.onError(response);
                mLoadingProgress.hide();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mLoadingProgress.hide();
            }
        });
    }

    @Override
    public void fetchData() {
        if (homeCoursePresenter == null) {
            homeCoursePresenter = new HomeCoursePresenter(this);
        }
        homeCoursePresenter.getHomeCourseListPresnter(order, cate_id, page, count);
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {

        if (baseHttpBean instanceof CategoryBean) {
            CategoryBean categoryBean = (CategoryBean) baseHttpBean;
            categoryBean.getData();
        } else if (baseHttpBean instanceof HomeCourseListBean) {
            HomeCourseListBean homeCourseListBean = (HomeCourseListBean) baseHttpBean;
            List<HomeCourseListBean.DataBean> dataBeans = homeCourseListBean.getData();

            // Stops both the header and footer animations before the footer state is decided
            // below.
            springView.onFinishFreshAndLoad();

            if (isRefresh) {
                adapter.setNewData(dataBeans);

                // Example with count 10: a refresh with 7 rows adds the no-more-data footer once
                // and disables load-more. A refresh with 10 rows removes the footers and enables
                // load-more. A refresh with 0 rows shows the empty view instead.
                if (dataBeans.size() > 0) {
                    if (dataBeans.size() < count) {
                        // The footer count check keeps a second no-more-data footer from being
                        // added after repeated short pages.
                        if (adapter.getFooterLayoutCount() == 0) {
                            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                        }
                        springView.setEnableFooter(false);
                    } else {
                        adapter.removeAllFooterView();
                        springView.setEnableFooter(true);
                    }
                } else {
                    adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
                }


            } else { //加载
                // Appends the new page. Unlike a refresh, an empty page here only adds the end
                // footer and shows no empty view.
                adapter.addData(dataBeans);
                if (dataBeans.size() < count) {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                    }
                    springView.setEnableFooter(false);
                } else {
                    springView.setEnableFooter(true);
                }
            }
        }


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reaches into TabLayout's own view tree: child 0 is the strip of tab views, and child 1
        // of a tab view is cast to TextView. These casts throw if that layout differs.
        LinearLayout tabLayoutChild = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout tabChild = (LinearLayout) tabLayoutChild.getChildAt(tab.getPosition());
        TextView textView = (TextView) tabChild.getChildAt(1);
        textView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextStyle);

        // Takes the id stored as the tag in postType. callFresh starts the header refresh, whose
        // listener in init resets paging and requests the new category.
        cate_id = (String) tab.getTag();
        springView.callFresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LinearLayout tabLayoutChild = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout tabChild = (LinearLayout) tabLayoutChild.getChildAt(tab.getPosition());
        TextView textView = (TextView) tabChild.getChildAt(1);
        textView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextNormal);

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeCourseListBean.DataBean uniCoursesBean = (HomeCourseListBean.DataBean) adapter.getItem(position);
        MainFragment mainFragment = (MainFragment) getParentFragment();
        mainFragment.startBrotherFragment(AlbumDetailFragment.newInstance(uniCoursesBean.getId(), uniCoursesBean.getHas_event() == 1));
    }
}
