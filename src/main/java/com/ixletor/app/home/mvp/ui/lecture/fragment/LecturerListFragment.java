/*
 * A pull-to-refresh, paged list of lecturers held in an injected adapter. Pulling down and the
 * first load call getLecturerList(true). Pulling up calls getLecturerList(false), but only after
 * the presenter enables the footer through showSpingViewFooterEnable. hideLoading ends whichever
 * animation is running. A tap pushes LecturerDetailsFragment for the tapped Teacher's id. It
 * shares LecturerContract with the detail page, so showLecturer and showFollow do nothing here.
 */
package com.ixletor.app.home.mvp.ui.lecture.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.home.di.component.DaggerLecturerComponent;
import com.ixletor.app.home.di.module.LecturerModule;
import com.ixletor.app.home.mvp.contract.LecturerContract;
import com.ixletor.app.home.mvp.presenter.LecturerContainerPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.LectureListRecyclerAdapter;
import com.ixletor.app.widget.TopBar;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * 讲师列表: pulled to refresh and paged; a tap opens the lecturer's page.
 */
public class LecturerListFragment extends BaseBackFragment<LecturerContainerPresenter> implements LecturerContract.View,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.topBar)
    TopBar mTobBar;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Injected in setupFragmentComponent, before initData attaches it to the list.
     */
    @Inject
    LectureListRecyclerAdapter adapter;

    public static LecturerListFragment newInstance() {
        return new LecturerListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLecturerComponent.builder()
                .appComponent(appComponent)
                .lecturerModule(new LecturerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecturer_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("讲师");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // Load-more stays off until the presenter turns it on through showSpingViewFooterEnable.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // true marks a refresh; pulling up passes false below.
                mPresenter.getLecturerList(true);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getLecturerList(false);
            }
        });
        // The first load uses the same refresh path as pulling down.
        mPresenter.getLecturerList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a Teacher. start opens the detail fragment on top
        // of this one, in the same activity.
        start(LecturerDetailsFragment.newInstance(((Teacher) adapter.getItem(position)).getId()));
    }

    @Override
    public void hideLoading() {
        // Finishes both the header and the footer animation, whichever one the last request
        // started.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showLecturer(Teacher teacher) {
    }

    @Override
    public void showFollow(boolean follow) {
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
