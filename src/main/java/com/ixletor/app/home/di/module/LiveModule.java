/*
 * Binds the live screens' view, LiveModel as LiveContract.Model and two new adapters, each scoped
 * so that one instance serves the whole component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.LiveContract;
import com.ixletor.app.home.mvp.model.LiveModel;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Built with the live list screen (MainView) or the list of one category (View); the other stays
 * null.
 */
@Module
public class LiveModule {
    /**
     * The fields are not final because each constructor fills just one of the pair; this one is
     * set only by the MainView constructor.
     */
    private LiveContract.MainView mainView;
    private LiveContract.View view;

    public LiveModule(LiveContract.MainView view) {
        this.mainView = view;
    }

    public LiveModule(LiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LiveContract.MainView provideLiveMainView() {
        return this.mainView;
    }

    @ActivityScope
    @Provides
    public LiveContract.View provideLiveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LiveContract.Model provideLiveModel(LiveModel model) {
        return model;
    }

    /**
     * A new adapter, cached per component by the scope; the grid adapter and the course-live
     * adapter are separate instances.
     */
    @ActivityScope
    @Provides
    public LiveGridRecyclerAdapter provideLiveGridRecyclerAdapter() {
        return new LiveGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public CourseLiveRecyclerAdapter provideCourseLiveRecyclerAdapter() {
        return new CourseLiveRecyclerAdapter();
    }
}
