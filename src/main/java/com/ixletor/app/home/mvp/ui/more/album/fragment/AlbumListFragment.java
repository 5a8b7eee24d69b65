/*
 * Shows a paged list of albums that can be filtered by category tabs, and opens a detail screen
 * when an item is tapped. Once Dagger has injected the presenter and adapter, initData creates the
 * loading dialog and wires up the list, the pull-to-refresh container and the tabs. A category
 * request then fills the tabs one time and starts the first load. The fields page, count, cate_id
 * and order hold the current query, and every list request goes through loadData to the presenter.
 * The AlbumContract.View methods let the presenter show or hide loading and turn paging on or off.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.di.component.DaggerAlbumComponent;
import com.ixletor.app.home.di.module.AlbumModule;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.httpbean.newfenlei.CateListBean;
import com.ixletor.app.newmvp.httpbean.newfenlei.Data;
import com.ixletor.app.widget.decoration.SpacesItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.R;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * The fragment is its own item-click and tab-selection listener; initView registers both.
 */
public class AlbumListFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View, BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(com.ixletor.addis.aliplayer.R.id.tab_layout)
    TabLayout tabLayout;

    @Inject
    AlbumListAdapter adapter;

    private ZYLoadingProgress mLoadingProgress;

    /**
     * This is a 1-based page number: a refresh resets it to 1 and each load-more adds one, so
     * after two load-mores it is 3.
     */
    private int page = 1;
    private int count = 10;
    /**
     * The category filter sent with each list request stays empty until the category response or a
     * tab selection sets it.
     */
    private String cate_id = "";
    private String order = "default";

    /**
     * Once this list is non-empty, the tabs have been built, and postType will not add them again.
     */
    ArrayList<Data> commonCategories = new ArrayList<>();

    public static AlbumListFragment newInstance() {
        AlbumListFragment fragment = new AlbumListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter and adapter, and initView dereferences both.
        DaggerAlbumComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_album_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(com.ixletor.app.R.string.home_taocan);

        // The postType callbacks, showLoading and hideLoading all use this dialog, so none of them
        // may run before initData.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading), true, null);

        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The same 5 dp, converted to pixels, is used as both the horizontal and the vertical item
        // spacing.
        int horizontalSpacingPx = Utils.dip2px(getActivity(), 5);
        int verticalSpacingPx = Utils.dip2px(getActivity(), 5);
        recyclerView.addItemDecoration(new SpacesItemDecoration(horizontalSpacingPx, verticalSpacingPx));

        adapter.setOnItemClickListener(this);

        springView.setType(SpringView.Type.FOLLOW);

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The footer is disabled while page 1 reloads so that a load-more cannot fire
                // mid-refresh; showSpingViewFooterEnable can turn it back on.
                springView.setEnableFooter(false);
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                page++;
                // The page number goes up before the request, and clear=false tells the presenter
                // this is not a first-page load.
                loadData(false);
            }
        });

        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // The footer starts disabled and is only enabled through showSpingViewFooterEnable.
        springView.setEnableFooter(false);
        // This starts the header refresh from code, which reaches onRefresh and loads page 1 with
        // whatever cate_id holds at that moment.
        springView.callFreshDelay();

        tabLayout.addOnTabSelectedListener(this);

        // Any exception from the category call is printed and ignored, so postType still runs.
        try {
            mPresenter.getAlbumCategory(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        postType();
    }

    /**
     * Posts id=1 with the oauth-token header, parses the body with Gson in convertResponse, and
     * then builds the tabs and picks cate_id in onSuccess.
     */
    private void postType() {
        OkGo.<CateListBean>post("https://www.ixletor.com/service/home.getCateList")//
                .tag(this)//
                .params("id", "1")
                .headers("oauth-token", Utils.getNewAouthToken())
                .execute(new AbsCallback<CateListBean>() {
                    @Override
                    public void onSuccess(Response<CateListBean> response) {

                        mLoadingProgress.hide();

                        CateListBean cateListBean = response.body();

                        Log.e("NEWTYPE", String.valueOf(cateListBean));

                        if (cateListBean != null) {

                            // This local list shadows the field; the field is replaced only after
                            // the null and already-loaded checks pass.
                            ArrayList<Data> commonCategories = (ArrayList<Data>) cateListBean.getData();
                            if (commonCategories == null) {
                                return;
                            }

                            // Tabs are only built once, while no categories are loaded yet
                            if (AlbumListFragment.this.commonCategories.size() != 0) {
                                return;
                            }

                            AlbumListFragment.this.commonCategories = commonCategories;

                            for (int i = 0; i < AlbumListFragment.this.commonCategories.size(); i++) {
                                Data commonCategory = AlbumListFragment.this.commonCategories.get(i);
                                String name = commonCategory.getTitle();
                                String value = commonCategory.getId();

                                // The tab titled "全部" presets cate_id to its id; if there is no
                                // such tab, cate_id keeps its earlier value.
                                if ("全部".equals(name)) {
                                    cate_id = value;
                                }

                                // The tag holds the category id, which onTabSelected reads back as
                                // cate_id.
                                tabLayout.addTab(tabLayout.newTab().
                                        setText(name).
                                        setTag(value));
                            }

                            // Page 1 is loaded again with clear=true now that cate_id may be set.
                            loadData(true);
                        }
                    }

                    @Override
                    public CateListBean convertResponse(okhttp3.Response response) throws Throwable {

                        if (response == null) {
                            return null;
                        }

                        ResponseBody body = response.body();
                        if (body == null) {
                            return null;
                        }

                        String s = body.string();

                        return new Gson().fromJson(s, CateListBean.class);
                    }

                    @Override
                    public void onError(Response<CateListBean> response) {
                        super.onError(response);

                        mLoadingProgress.hide();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The dialog is hidden again here, after either a success or an error.
                        mLoadingProgress.hide();
                    }
                });
    }

    /**
     * clear is passed straight to the presenter; callers pass true for page 1 and false for
     * load-more.
     */
    private void loadData(boolean clear) {
        try {
            mPresenter.getAlbumList(order, cate_id, page, count, clear);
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
        // This also ends the SpringView header and footer animations, so a pull gesture finishes
        // when the request does.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showStateViewState(int state) {
        showMultiViewState(state);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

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
    public void killMyself() {
        pop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to AlbumBean, and has_event equal to 1 becomes the detail screen's
        // boolean flag.
        AlbumBean albumBean = (AlbumBean) adapter.getItem(position);

        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(albumBean.getId(), albumBean.getHas_event() == 1);
        startBrotherFragment(fragment);

    }

    /**
     * Child 0 of the TabLayout is taken as the tab strip, the entry at the tab's position as its
     * view, and that view's child 1 as its TextView. After styling the text, the tab's tag becomes
     * cate_id, and callFresh reloads page 1 through onRefresh.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //获取TabLayout中的ViewGroup
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        //通过ViewGroup获取Tab
        LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
        TextView mTextView = (TextView) mTabView.getChildAt(1);
        mTextView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextStyle);

        cate_id = (String) tab.getTag();

        springView.callFresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //获取TabLayout中的ViewGroup
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        //通过ViewGroup获取Tab
        LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
        TextView mTextView = (TextView) mTabView.getChildAt(1);
        // The same view walk as in onTabSelected restores the normal text style.
        mTextView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextNormal);
    }

    /**
     * Tapping the already-selected tab leaves the list as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> commonCategories) {

    }
}
