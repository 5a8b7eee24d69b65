/*
 * Shows a live course's sessions and hands taps to LiveSeitionPresenter, which is the adapter's
 * click listener. The detail screen pushes sessions, bought and free flags and a marquee, possibly
 * before the tab is built; these are stored and replayed in initData. When the presenter asks to
 * buy a session, toBuySection passes it to the CourseContract.View given at creation.
 */
package com.ixletor.app.home.mvp.ui.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.home.di.component.DaggerCourseComponent;
import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.presenter.LiveSeitionPresenter;
import com.ixletor.app.home.mvp.ui.course.adapter.LiveSeitionAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.bean.Marquee;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * The sessions tab of a live course. A session tap goes to its presenter (watch, or buy the
 * session through the detail screen).
 */
public class LiveSeitionFragment extends BaseFragment<LiveSeitionPresenter> implements CourseContract.LiveSeitionView {
    /**
     * Set only through newInstance; toBuySection forwards sessions to it.
     */
    private CourseContract.View courseView;
    private LiveSeitionAdapter adapter;
    private ZYLoadingProgress mLoadingProgress;
    private ArrayList<Section> sections;
    private boolean isBuy, isFree;
    /**
     * Stored so a marquee set before injection still reaches the presenter in initData.
     */
    private Marquee marquee;

    public static LiveSeitionFragment newInstance(CourseContract.View courseView) {
        LiveSeitionFragment fragment = new LiveSeitionFragment();
        fragment.courseView = courseView;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseComponent.builder().appComponent(appComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_seition, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        adapter = new LiveSeitionAdapter();
        // The presenter itself handles session taps.
        adapter.setOnItemClickListener(mPresenter);
        RecyclerView recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        if (marquee != null) {
            mPresenter.setMarquee(marquee);
        }
        // Replays a setLiveSeition call made before the adapter existed.
        if (sections != null) {
            setLiveSeition(sections, isBuy, isFree);
        }
    }

    /** The course's sessions and whether it is bought or free; kept until the tab is created. */
    public void setLiveSeition(ArrayList<Section> sections, boolean isBuy, boolean isFree) {
        this.sections = sections;
        this.isBuy = isBuy;
        this.isFree = isFree;
        // adapter is only set in initData, after injection, so here the presenter exists too;
        // before then the values just wait in the fields.
        if (adapter != null) {
            adapter.setBuyOrFree(isBuy, isFree);
            // A null list reaches the presenter as an empty one, together with the activity.
            mPresenter.setLiveSeition(sections == null ? new ArrayList<>() : sections, isBuy, isFree, _mActivity);
        }
    }

    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
        // Before injection the marquee only waits in the field.
        if (mPresenter != null) {
            mPresenter.setMarquee(marquee);
        }
    }

    @Override
    public void showSeition(ArrayList<Section> sections) {
        adapter.setNewData(sections);
    }

    @Override
    public void toBuySection(Section section) {
        // The session is handed as is to the detail screen's view.
        courseView.start(section);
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
