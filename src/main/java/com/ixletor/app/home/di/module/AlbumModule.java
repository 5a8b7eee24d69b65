/*
 * Supplies the package screens' view, model and three list adapters. Each instance holds only the
 * view passed to its constructor, so the provider for the other view returns null. Every binding
 * is @ActivityScope, so one component reuses the same model and adapter objects across its
 * injections.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.model.AlbumModel;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCourseListAdapter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * One module for the package screens: built with the list view (the package list, a package's
 * course tab) or with the detail view; the other stays null.
 */
@Module
public class AlbumModule {
    private AlbumContract.View view;
    private AlbumContract.DetaileView detaileView;

    public AlbumModule(AlbumContract.View view) {
        this.view = view;
    }

    public AlbumModule(AlbumContract.DetaileView view) {
        this.detaileView = view;
    }

    @ActivityScope
    @Provides
    public AlbumContract.View provideAlbumView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public AlbumContract.DetaileView provideAlbumDetaileView() {
        return this.detaileView;
    }

    @ActivityScope
    @Provides
    public AlbumContract.Model provideAlbumModel(AlbumModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public AlbumListAdapter provideAlbumListAdapter() {
        // Each adapter is created with no arguments and, being scoped, is created once per
        // component.
        return new AlbumListAdapter();
    }

    @ActivityScope
    @Provides
    public AlbumCourseListAdapter provideAlbumCourseListAdapter() {
        return new AlbumCourseListAdapter();
    }

    @ActivityScope
    @Provides
    public AlbumCollectRecyclerAdapter provideAlbumCollectRecyclerAdapter() {
        return new AlbumCollectRecyclerAdapter();
    }
}
