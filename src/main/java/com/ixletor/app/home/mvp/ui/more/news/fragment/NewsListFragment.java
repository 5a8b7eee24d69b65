/*
 * Lists one news category's articles in a vertical list with pull to refresh and paged loading.
 * initData takes the category id from the arguments and finds the list and SpringView in the
 * inflated layout. It then asks the presenter for the first page, and the presenter answers
 * through showSpingViewFooterEnable and hideLoading. Tapping an article starts NewsDetailsActivity
 * with that article's id.
 */
package com.ixletor.app.home.mvp.ui.more.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerNewsComponent;
import com.ixletor.app.home.di.module.NewsModule;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.presenter.NewsListPresenter;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;
import com.ixletor.app.home.mvp.ui.more.news.adapter.NewsListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * The articles of one news category (a tab of NewsFragment); an article opens its details.
 */
public class NewsListFragment extends BaseFragment<NewsListPresenter> implements NewsContract.FragmentView {
    @Inject
    NewsListAdapter adapter;
    /**
     * Looked up in initData, so the footer and loading callbacks rely on initData having run
     * first.
     */
    private SpringView springView;
    private String cateId;

    public static NewsListFragment newInstance(String cateId) {
        Bundle args = new Bundle();
        args.putString("cate_id", cateId);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.include_springview_recyclerview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cateId = getArguments().getString("cate_id");
        // Views come from getView because the layout is inflated in initView and this class binds
        // no fields.
        RecyclerView recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The id goes under "newsId", the exact key NewsDetailsActivity reads from its extras.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), NewsDetailsActivity.class)
                .putExtra("newsId", adapter.getItem(position).getId())));
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off on refresh so it cannot run during the first-page
                // request. showSpingViewFooterEnable turns it back on.
                springView.setEnableFooter(false);
                mPresenter.getNewsList(cateId, true);
            }

            @Override
            public void onLoadmore() {
                // Carries the same category id as the refresh, with false marking a load-more.
                mPresenter.getNewsList(cateId, false);
            }
        });
        // The first page is requested with the same true flag a refresh uses.
        mPresenter.getNewsList(cateId, true);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enabled) {
        springView.setEnableFooter(enabled);
    }

    @Override
    public void hideLoading() {
        // Stops whichever of the refresh and load-more animations is running.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
