/*
 * Mall home page. At start it requests the categories and the best sellers. showCategory makes one
 * MallListFragment per category, shown as pager tabs and kept in pages so that searches and
 * refreshes can be passed to each one. showRank feeds both the banner and the horizontal row from
 * the same list. Tapping a row item or a banner image opens MallDetailsFragment. Pull-to-refresh
 * re-requests the best sellers and re-runs the current search on every page.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.home.di.component.DaggerMallComponent;
import com.ixletor.app.home.di.module.MallModule;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.presenter.MallPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.MallRankHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.home.mvp.view.GlideImageLoader;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 积分商城: search, the best sellers (banner and row), and a tab of goods per category.
 */
public class MallFragment extends BaseBackFragment<MallPresenter> implements MallContract.View {
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.mall_search_et)
    EditText mall_search_et;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.mall_banner)
    Banner mBanner;
    @BindView(R.id.horizontal_recyler)
    RecyclerView recyclerView;
    @Inject
    MallRankHorRecyclerAdapter adapter;
    private ZYLoadingProgress mLoadingProgress;
    /**
     * The list pages, in tab order, that each search is forwarded to.
     */
    private final ArrayList<MallListFragment> pages = new ArrayList<>();
    /**
     * Replaced by showRank. Banner tap positions index into this list, which matches because the
     * banner images are built from it in the same order.
     */
    private ArrayList<Mall> rank = new ArrayList<>();

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMallComponent
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // showLoading and hideLoading use this dialog, so they rely on initData having run.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        setTitle("积分商城");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> start(MallDetailsFragment.newInstance(adapter.getItem(position))));
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setOnBannerListener(position -> start(MallDetailsFragment.newInstance(rank.get(position))));
        mall_search_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            // Only the search action is handled; other actions return false and keep their default
            // behaviour. Each page gets the trimmed text, an empty query included.
            for (MallListFragment page : pages) page.search(v.getText().toString().trim());
            return true;
        });
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRankList();
                for (MallListFragment page : pages) page.search(mall_search_et.getText().toString().trim());
                // The refresh animation is ended straight away, without waiting for the requests
                // started above.
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
            }
        });
        mPresenter.getMallCategory();
        mPresenter.getRankList();
    }

    @Override
    public void showCategory(ArrayList<CommonCategory> list) {
        ArrayList<FragmentBean> fragmentBeans = new ArrayList<>();
        // Clearing first means a second category answer doesn't leave old pages receiving
        // searches.
        pages.clear();
        for (CommonCategory category : list) {
            // The category id is passed on as a String.
            MallListFragment page = MallListFragment.newInstance(category.getId() + "");
            pages.add(page);
            fragmentBeans.add(new FragmentBean(category.getTitle(), page));
        }
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), fragmentBeans));
        // A limit of size - 1 keeps every page alive, so searches reach pages that are not on
        // screen. With 5 categories the limit is 4. Math.max keeps it at 1 or more for 0 or 1
        // categories.
        viewPager.setOffscreenPageLimit(Math.max(1, fragmentBeans.size() - 1));
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void showRank(ArrayList<Mall> list) {
        rank = list;
        adapter.setNewData(list);
        ArrayList<String> covers = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (Mall mall : list) {
            covers.add(mall.getCover());
            titles.add(mall.getTitle());
        }
        // The banner gets the covers and titles in rank order, and start() begins showing them.
        mBanner.setImages(covers).setBannerTitles(titles).start();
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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
