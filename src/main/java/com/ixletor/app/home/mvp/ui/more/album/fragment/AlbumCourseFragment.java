/*
 * Shows a list of album courses handed in from outside through setCourseList and opens course
 * details when one is tapped. The fragment loads nothing itself. initData reads albumCourse from
 * the arguments and attaches the injected adapter to the RecyclerView, and item clicks pass
 * albumCourse on to CourseDetailsActivity.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.home.di.component.DaggerAlbumComponent;
import com.ixletor.app.home.di.module.AlbumModule;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCourseListAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlbumCourseFragment extends BaseFragment<AlbumPresenter> implements AlbumContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @Inject
    AlbumCourseListAdapter adapter;
    private ZYLoadingProgress mLoadingProgress;
    /**
     * Passed unchanged as the last argument of CourseDetailsActivity.start when a course is
     * opened.
     */
    private int albumCourse;

    /**
     * Stores albumCourse in the arguments bundle under "albumCourse" for initData to read back.
     */
    public static AlbumCourseFragment newInstance(int albumCourse) {
        Bundle bundle = new Bundle();
        bundle.putInt("albumCourse", albumCourse);
        AlbumCourseFragment fragment = new AlbumCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the album component with this fragment as the view, which fills in the presenter
        // and the course adapter.
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixletor.app.R.layout.fragment_album_course, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here because showLoading and hideLoading use it without a null check, so they
        // must not run before initData.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading), true, null);
        albumCourse = getArguments().getInt("albumCourse");
        // The RecyclerView gets its layout manager and adapter here, so the list shows nothing
        // until initData has run.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Replaces the adapter's whole list with the given courses rather than appending to it.
     */
    public void setCourseList(List<CourseOnline> course) {
        adapter.setNewData(course);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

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
    public void showCategoryWindows(ArrayList<CommonCategory> list) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean bl) {

    }

    @Override
    public void showStateViewState(int viewState) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the data, so the null check stops a stale
        // click from starting the activity.
        CourseOnline course = (CourseOnline) adapter.getItem(position);
        if (course != null) {
            // Opens the course with its own id and type, empty strings for the two text arguments
            // and false for the event flag.
            CourseDetailsActivity.start(_mActivity, course.getId(), course.getType(), "", "", false, albumCourse);
        }

    }
}
