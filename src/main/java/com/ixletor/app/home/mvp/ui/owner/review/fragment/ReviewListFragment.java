/*
 * Shows one paged list of review items for the type number passed to newInstance, loading pages
 * through the presenter and showing them with the injected ReviewListAdapter. initData reads the
 * type and builds the loading dialog, then initView wires up the RecyclerView and SpringView and
 * requests page 1. Pull to refresh goes back to page 1 and asks for the list to be cleared, while
 * load more asks for the next page to be appended. Tapping an item opens a detail screen chosen by
 * the item's video type.
 */
package com.ixletor.app.home.mvp.ui.owner.review.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.review.OwnerReviewBean;
import com.ixletor.app.home.di.component.DaggerOwnerReviewComponent;
import com.ixletor.app.home.di.module.ReviewModule;
import com.ixletor.app.home.mvp.contract.ReviewContract;
import com.ixletor.app.home.mvp.presenter.ReviewPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.ixletor.app.home.mvp.ui.owner.review.adapter.ReviewListAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.R;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

public class ReviewListFragment extends BaseBackFragment<ReviewPresenter>
        implements ReviewContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.springview)
    SpringView springView;
    @Inject
    ReviewListAdapter adapter;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * page is the 1-based page to request next; count is the fixed page size sent with every
     * request.
     */
    private int page = 1;
    private int count = 10;
    private int type = 0;
    private ZYLoadingProgress mLoadingProgress;

    public static ReviewListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ReviewListFragment fragment = new ReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the injected adapter field; this must happen before initView hands the adapter to the
     * RecyclerView.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOwnerReviewComponent.builder().appComponent(appComponent)
                .reviewModule(new ReviewModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_owner_review_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before initView starts the first load, so it already exists whenever showLoading
        // or hideLoading is called.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading),true,null);
        // Relies on the Bundle set by newInstance; a fragment built without those arguments fails
        // here because getArguments returns null.
        type = getArguments().getInt("type");
        initView();
    }

    @Override
    public void setData(Object data) {

    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The footer is switched off during a refresh so that a load more cannot start in
                // the middle of it. It stays off until showSpingViewFooterEnable(true) turns it
                // back on.
                springView.setEnableFooter(false);
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                // For example, after page 1 the first load more requests page 2 with isClear
                // false, so the results are added to the list rather than replacing it.
                page++;
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setEnableFooter(false);
        loadData(true);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isClear) {
        // isClear is true for the first load and for refreshes, and false for load more; type,
        // page and count are passed on unchanged.
        mPresenter.getOwnerCommentList(type, page, count, isClear);
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
        // Also ends the SpringView header or footer animation, so a refresh or load more stops
        // spinning when loading ends.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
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

    /**
     * Video types 1, 2 and 6 open CourseDetailsActivity with the type passed as a string. Types 3,
     * 4 and 5 open the offline, lecturer and album detail fragments, and any other value does
     * nothing. The fragment branches cast getParentFragment to OwnerReviewFragment, so this
     * fragment must be its child or a ClassCastException follows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds only OwnerReviewBean items.
        OwnerReviewBean listDTO = (OwnerReviewBean) adapter.getItem(position);
        //前往视频详情
        if (listDTO.getVideo_type() == 1 || listDTO.getVideo_type() == 2 || listDTO.getVideo_type() == 6) {
            CourseDetailsActivity.start(_mActivity, listDTO.getOid(),listDTO.getVideo_type()+""
            ,"","",false,1);
        } else if (listDTO.getVideo_type() == 3) {
            //前往线下课
            ((OwnerReviewFragment)getParentFragment()).startBrotherFragment(OfflineDetailsFragment.newInstance(listDTO.getOid()));
        } else if (listDTO.getVideo_type() == 4) {
            //前往讲师
            ((OwnerReviewFragment)getParentFragment()).startBrotherFragment(LecturerDetailsFragment.newInstance(listDTO.getOid()));
        } else if (listDTO.getVideo_type() == 5) {
            //前往专栏
            ((OwnerReviewFragment)getParentFragment()).startBrotherFragment(AlbumDetailFragment.newInstance(listDTO.getOid()));
        }
    }

    @Override
    public void showStateViewState(int isState) {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        // This is the only place in this class that turns the footer back on after initView and
        // onRefresh switch it off.
        springView.setEnableFooter(enable);
    }
}
