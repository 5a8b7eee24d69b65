/*
 * Shows one category's goods as a two-column grid with pull to refresh and paged loading. initData
 * reads the category id from the arguments, wires the adapter and SpringView, and asks the
 * presenter for the first page. The presenter then turns the footer on or off through
 * showSpingViewFooterEnable and ends the animation through hideLoading. The category id and the
 * current keyword go with every request, so loading more after a search keeps the same filter.
 * Tapping a good starts its details beside this screen.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerMallComponent;
import com.ixletor.app.home.di.module.MallModule;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.presenter.MallFragmentPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;
import com.ixletor.app.widget.ScrollViewCustom;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * The goods of one category in a grid (a page of MallFragment); a good opens its details.
 */
public class MallListFragment extends BaseBackFragment<MallFragmentPresenter> implements MallContract.ListView {
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.hor_list_custom2)
    ScrollViewCustom hor_list_custom2;
    @BindView(R.id.hor_list_custom3)
    ScrollViewCustom hor_list_custom3;
    @Inject
    MallGridRecyclerAdapter adapter;
    /**
     * Set once in initData from the "cate_id" argument and null before that.
     */
    private String cateId;
    /**
     * Search text sent with every request. It starts empty and is replaced by search, so later
     * refreshes and pages keep the last keyword.
     */
    private String keyword = "";

    /**
     * Puts the category id under "cate_id", the key initData reads back.
     */
    public static MallListFragment newInstance(String cateId) {
        Bundle args = new Bundle();
        args.putString("cate_id", cateId);
        MallListFragment fragment = new MallListFragment();
        fragment.setArguments(args);
        return fragment;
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
        return inflater.inflate(R.layout.fragment_mall_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cateId = getArguments().getString("cate_id");
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        recyclerView.setAdapter(adapter);
        // The clicked position indexes the adapter's own data, so the good handed to the details
        // screen is the one shown in that cell.
        adapter.setOnItemClickListener((a, v, position) -> startBrotherFragment(MallDetailsFragment.newInstance(adapter.getItem(position))));
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // Load-more stays off until the presenter reports another page through
        // showSpingViewFooterEnable.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh switches load-more off first, so it cannot fire while the first page
                // is loading. showSpingViewFooterEnable can turn it back on.
                springView.setEnableFooter(false);
                // The last argument is true on refresh and on the first load, and false on
                // load-more.
                mPresenter.getMallList(cateId, keyword, true);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getMallList(cateId, keyword, false);
            }
        });
        mPresenter.getMallList(cateId, keyword, true);
    }

    /**
     * Lists this category's goods whose name holds the keyword ("" for all).
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // Requests only when the presenter is injected and the view exists. Before that the
        // keyword is just stored, and the request in initData picks it up.
        if (mPresenter != null && getView() != null) mPresenter.getMallList(cateId, keyword, true);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enabled) {
        springView.setEnableFooter(enabled);
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more animation, whichever is running.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
