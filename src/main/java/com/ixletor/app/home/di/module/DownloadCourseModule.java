/*
 * Supplies the download-course screen's view, model and adapter. The view is final and is always
 * the one passed in, and the adapter starts on an empty list of its own.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.DownloadCourseContract;
import com.ixletor.app.home.mvp.model.DownloadCourseModel;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadCourseAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class DownloadCourseModule {
    private final DownloadCourseContract.View view;

    public DownloadCourseModule(DownloadCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DownloadCourseContract.View provideDownloadCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public DownloadCourseContract.Model provideDownloadCourseModel(DownloadCourseModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public DownloadCourseAdapter provideDownloadCourseAdapter() {
        return new DownloadCourseAdapter(new ArrayList<>());
    }
}
