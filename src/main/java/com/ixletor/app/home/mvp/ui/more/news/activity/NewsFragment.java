/*
 * Shows news categories as scrollable tabs over a fragment pager, or an empty image when there are
 * none. The first time the fragment becomes visible it asks the presenter for categories.
 * showFragment, from the view contract, receives the pages, builds the pager adapter and links the
 * tabs. initData creates the loading dialog, so showLoading and hideLoading need it to have run
 * first.
 */
package com.ixletor.app.home.mvp.ui.more.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.news.NewsClassifyBean;
import com.ixletor.app.home.di.component.DaggerNewsComponent;
import com.ixletor.app.home.di.module.NewsModule;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.presenter.NewsPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {

    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private ZYLoadingProgress mLoadingProgress;

    /**
     * Set once the category request is made and never cleared here, so categories are fetched once
     * per fragment instance however often it becomes visible again.
     */
    private boolean isLoading;


    /**
     * The bundle is empty, but setting it means getArguments returns a bundle rather than null.
     */
    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showFragment(ArrayList<FragmentBean> fragmentBeans, ArrayList<NewsClassifyBean> list) {
        Log.e("新的新療", "showFragment");
        // A null or empty page list hides the tabs and pager and shows ivEmpty; otherwise the
        // reverse.
        if (fragmentBeans != null && fragmentBeans.size() > 0) {
            tabs.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            // 绑定适配器
            viewPager.setAdapter(new VPFragmentAdapter(getActivity().getSupportFragmentManager(), fragmentBeans));
            //设置可以被缓存的页面数量
            viewPager.setOffscreenPageLimit(fragmentBeans.size() - 1);
            // With five pages the offscreen limit set above is 4, so every page stays alive once
            // created. Scrollable mode lets the tabs run wider than the screen instead of
            // squeezing them.
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // 关联TabLayout
            tabs.setupWithViewPager(viewPager);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).getZy_Topic_category_id();
            }
        } else {
            tabs.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component plus a module holding this view, then
        // injects this fragment, which supplies the mPresenter used in onSupportVisible.
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Log.e("新的新療", "onSupportVisible");
        // The flag is set after the request, so only the first visible callback fetches
        // categories.
        if (!isLoading) {
            mPresenter.getNewsClassify();
            isLoading = true;
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Log.e("新的新療", "onSupportInvisible");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Log.e("新的新療", "initData");
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.ixletor.app.R.color.colorPrimary));
        mLoadingProgress = new ZYLoadingProgress(getContext(), getString(R.string.strLoading), true, null);
    }

    @Override
    public void setData(Object data) {

    }
}
