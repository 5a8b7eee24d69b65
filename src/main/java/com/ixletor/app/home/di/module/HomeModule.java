/*
 * Supplies the home screens' views, model and seven adapters. Only one of the two view fields is
 * set per instance, so the other's provider returns null. Dagger matches providers by return type,
 * not by method name: provideCategoryListAdapter supplies CategoryGridAdapter, and
 * provideCourseListAdapter supplies CourseLiveRecyclerAdapter. All bindings are @ActivityScope and
 * reused within one component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.model.HomeModel;
import com.ixletor.app.home.mvp.ui.public_adapter.CategoryGridAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Built with the home page (HomeView) or the packages of a category (CoursesFragmentView); the
 * other stays null.
 */
@Module
public class HomeModule {
    /**
     * Set only by the HomeView constructor; a module built for the category page leaves it null.
     */
    private HomeContract.HomeView view;
    private HomeContract.CoursesFragmentView coursesFragmentView;

    public HomeModule(HomeContract.HomeView view) {
        this.view = view;
    }

    public HomeModule(HomeContract.CoursesFragmentView view) {
        this.coursesFragmentView = view;
    }

    @ActivityScope
    @Provides
    public HomeContract.HomeView provideHomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public HomeContract.CoursesFragmentView provideCoursesFragmentView() {
        return this.coursesFragmentView;
    }

    @ActivityScope
    @Provides
    public HomeContract.HomeModel provideHomeModel(HomeModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public CategoryGridAdapter provideCategoryListAdapter() {
        // The name says list, but the bound type is CategoryGridAdapter. Renaming the method would
        // not change what is injected; changing the return type would.
        return new CategoryGridAdapter();
    }

    @ActivityScope
    @Provides
    public CourseLiveRecyclerAdapter provideCourseListAdapter() {
        // Also bound by its return type, CourseLiveRecyclerAdapter. That type is distinct from
        // LiveHorRecyclerAdapter below, so each gets its own scoped instance.
        return new CourseLiveRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public CourseGridRecyclerAdapter provideCoursesGridAdapter() {
        return new CourseGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public LiveHorRecyclerAdapter provideLiveHorRecyclerAdapter() {
        return new LiveHorRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public LecturerGridRecyclerAdapter provideLecturerGridRecyclerAdapter() {
        return new LecturerGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public OfflineGridRecyclerAdapter provideOfflineGridRecyclerAdapter() {
        return new OfflineGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public OrganizationGridRecyclerAdapter provideOrganizationGridRecyclerAdapter() {
        return new OrganizationGridRecyclerAdapter();
    }
}
