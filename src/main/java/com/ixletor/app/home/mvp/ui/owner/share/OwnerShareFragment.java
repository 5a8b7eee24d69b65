/*
 * Shows the user's shared items in a paged list with pull-to-refresh and load-more. Both gestures
 * and the first screen go through loadData, which works out the page number and asks the presenter
 * for it. The refresh flag tells the presenter whether to replace the list or add to it. The
 * presenter answers through the view methods: hideLoading ends the spring animation, and
 * showSpingViewFooterEnable switches load-more on or off as pages run out.
 */
package com.ixletor.app.home.mvp.ui.owner.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerOwnerShareComponent;
import com.ixletor.app.home.di.module.OwnerShareModule;
import com.ixletor.app.home.mvp.contract.OwnerShareContract;
import com.ixletor.app.home.mvp.presenter.OwnerSharePresenter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * 我的分享: what the user shared (title, day, address), newest first, paged.
 */
public class OwnerShareFragment extends BaseBackFragment<OwnerSharePresenter> implements OwnerShareContract.View {
    SpringView springView;
    RecyclerView recyclerView;
    @Inject
    ShareAdapter adapter;
    /**
     * The page last asked for. A refresh resets it to 1 and each load-more adds one, so a refresh
     * and then two load-mores ask for pages 1, 2 and 3.
     */
    private int page = 1;

    public static OwnerShareFragment newInstance() {
        return new OwnerShareFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the presenter with this fragment as its view and injects both presenter and
        // adapter; initData relies on both being set.
        DaggerOwnerShareComponent.builder().appComponent(appComponent)
                .ownerShareModule(new OwnerShareModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的分享");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-down and pull-up share loadData and differ only in the refresh flag.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        // Load-more stays off until the presenter reports that another page exists.
        springView.setEnableFooter(false);
        // The first load is a refresh, so it fetches page 1.
        loadData(true);
    }

    private void loadData(boolean refresh) {
        // The counter moves before the request, so a load-more that fails still leaves page
        // pointing at the page that was asked for.
        page = refresh ? 1 : page + 1;
        mPresenter.getShareList(page, refresh);
    }

    @Override
    public void hideLoading() {
        // The null check keeps a late answer from failing when springView is not set.
        if (springView != null) springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        // The presenter calls this, normally to turn load-more off once a page comes back short or
        // empty.
        springView.setEnableFooter(enable);
    }
}
