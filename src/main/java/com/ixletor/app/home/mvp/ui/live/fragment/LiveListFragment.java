/*
 * Shows the live courses of one category id in a pull-to-refresh, paged list. Each load calls
 * getLiveList with the current cateId and true for a refresh or false for the next page. The
 * footer stays off until the presenter enables it. resetCategory swaps the id and reloads when the
 * fragment is ready. If it is not ready yet, the id is only stored and initData's first load uses
 * it. A tap opens CourseDetailsActivity for that course.
 */
package com.ixletor.app.home.mvp.ui.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.home.di.component.DaggerLiveComponent;
import com.ixletor.app.home.di.module.LiveModule;
import com.ixletor.app.home.mvp.contract.LiveContract;
import com.ixletor.app.home.mvp.presenter.LivePresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * 直播课程列表: the live courses of the category its screen's tab picks, pulled to refresh and
 * paged; a tap opens the course.
 */
public class LiveListFragment extends BaseFragment<LivePresenter> implements LiveContract.View,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @Inject
    LiveGridRecyclerAdapter adapter;
    @Inject
    CourseLiveRecyclerAdapter courseLiveRecyclerAdapter;

    /**
     * Empty until resetCategory sets it; every load request sends the current value.
     */
    private String cateId = "";

    public static LiveListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the app's R, while the view ids come from the imported library R.
        return inflater.inflate(com.ixletor.app.R.layout.include_springview_recyclerview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The list shows courseLiveRecyclerAdapter, so only its items reach onItemClick.
        recyclerView.setAdapter(courseLiveRecyclerAdapter);
        courseLiveRecyclerAdapter.setOnItemClickListener(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Reads the field at call time, so refreshes after resetCategory stay in the new
                // category.
                mPresenter.getLiveList(cateId, true);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getLiveList(cateId, false);
            }
        });
        mPresenter.getLiveList(cateId, true);
    }

    /** Shows the live courses of another category (from its first page). */
    public void resetCategory(String cateId) {
        this.cateId = cateId;
        // Before injection or view creation, the id is only stored; initData later loads it.
        if (mPresenter != null && getView() != null) {
            mPresenter.getLiveList(cateId, true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item in the list is a CourseOnline.
        CourseOnline course = (CourseOnline) adapter.getItem(position);
        // has_event is turned into a boolean: only the value 1 gives true.
        CourseDetailsActivity.start(_mActivity, course.getId(), course.getType(), "", null, course.getHas_event() == 1, 1);
    }

    @Override
    public void hideLoading() {
        // Finishes whichever refresh or load-more animation is running.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showStateViewState(int status) {
        showMultiViewState(status);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
