/*
 * Reads the downloaded courses recorded on the device through DBUtils, shows them, and opens a
 * course's download page when one is tapped. The read happens on whichever thread calls
 * getCacheVideoList; only the hand-off to the view is posted to the main thread.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.utils.download.DBUtils;
import com.ixletor.app.home.mvp.contract.DownloadCourseContract;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The downloaded courses: read from the device's record; a tap opens the course's download page,
 * where its downloaded lessons play.
 */
@ActivityScope
public class DownloadCoursePresenter extends BasePresenter<DownloadCourseContract.Model, DownloadCourseContract.View>
        implements BaseQuickAdapter.OnItemClickListener {
    private Application mApplication;
    private RecyclerView recycle_view;

    @Inject
    public DownloadCoursePresenter(DownloadCourseContract.Model model, DownloadCourseContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void setRecycle_view(RecyclerView recycle_view) {
        this.recycle_view = recycle_view;
    }

    /** May run on any thread; the view gets the list on the main thread. */
    public void getCacheVideoList() {
        // A blocking read on the caller's thread; called from the main thread, it holds that
        // thread for the read.
        final List<CourseCacheBean> list = DBUtils.init(mApplication).getCourses();
        new Handler(Looper.getMainLooper()).post(() -> {
            // The post runs later, when the view may already be gone; a null view skips the
            // update.
            if (mRootView != null) {
                mRootView.setCourseData(list);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item must be a CourseCacheBean or the cast fails. It travels under the extra
        // "course", and "show" is set to 1.
        mRootView.launchActivity(new Intent(mApplication, CourseDownloadActivity.class)
                .putExtra("course", (CourseCacheBean) adapter.getItem(position)).putExtra("show", 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the application and list references when the screen ends.
        this.mApplication = null;
        this.recycle_view = null;
    }
}
