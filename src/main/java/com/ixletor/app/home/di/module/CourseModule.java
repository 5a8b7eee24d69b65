/*
 * Supplies the course screens' views, model and three adapters. Each of the five constructors sets
 * one of five view fields, so a module answers with that view and returns null from the four other
 * view providers. A screen whose presenter asks for a view the module was not built with therefore
 * receives null. The two download adapters start on empty lists and, like every binding here, are
 * kept once per component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.model.CourseModel;
import com.ixletor.app.home.mvp.ui.course.adapter.JoinGroupAdapter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadClassVideoAdapter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadVideoAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * One module for the course screens; each is built with the view of the screen it serves (the
 * detail screen, an outline tab, the live sessions tab, the order page, the download page); the
 * other views stay null.
 */
@Module
public class CourseModule {
    private CourseContract.View view;
    /**
     * In any instance only one of these five fields is non-null, chosen by the constructor
     * overload. For example, new CourseModule(buyView) leaves provideCourseView() returning null.
     */
    private CourseContract.SeitionView seitionView;
    private CourseContract.LiveSeitionView liveSeitionView;
    private CourseContract.BuyView buyView;
    private CourseContract.CourseDownloadView courseDownloadView;

    public CourseModule(CourseContract.View view) {
        this.view = view;
    }

    public CourseModule(CourseContract.SeitionView view) {
        this.seitionView = view;
    }

    public CourseModule(CourseContract.LiveSeitionView view) {
        this.liveSeitionView = view;
    }

    public CourseModule(CourseContract.BuyView view) {
        this.buyView = view;
    }

    public CourseModule(CourseContract.CourseDownloadView view) {
        this.courseDownloadView = view;
    }

    @ActivityScope
    @Provides
    public CourseContract.View provideCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public CourseContract.SeitionView provideSeitionView() {
        return this.seitionView;
    }

    @ActivityScope
    @Provides
    public CourseContract.LiveSeitionView provideLiveSeitionView() {
        return this.liveSeitionView;
    }

    @ActivityScope
    @Provides
    public CourseContract.BuyView provideBuyView() {
        return this.buyView;
    }

    @ActivityScope
    @Provides
    public CourseContract.CourseDownloadView provideCourseDownloadView() {
        return this.courseDownloadView;
    }

    @ActivityScope
    @Provides
    public CourseContract.Model provideCourseModel(CourseModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public JoinGroupAdapter provideJoinGroupAdapter() {
        return new JoinGroupAdapter();
    }

    @ActivityScope
    @Provides
    public DownloadVideoAdapter provideDownloadVideoAdapter() {
        // A new ArrayList, rather than null, gives the adapter a list to hold from the start, and
        // each component gets its own.
        return new DownloadVideoAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    public DownloadClassVideoAdapter provideDownloadClassVideoAdapter() {
        return new DownloadClassVideoAdapter(new ArrayList<>());
    }
}
