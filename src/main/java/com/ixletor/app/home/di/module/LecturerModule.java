/*
 * Binds the lecturer screen's parts for a component: the view given at construction, LecturerModel
 * as the contract's Model, and a new LectureListRecyclerAdapter. Under @ActivityScope, each is
 * made at most once per component instance.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.LecturerContract;
import com.ixletor.app.home.mvp.model.LecturerModel;
import com.ixletor.app.home.mvp.ui.public_adapter.LectureListRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LecturerModule {
    /**
     * Fixed for the module's life; whatever view is passed in, null included, is handed out
     * unchanged.
     */
    private final LecturerContract.View view;

    public LecturerModule(LecturerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LecturerContract.View provideLecturerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public LecturerContract.Model provideLecturerModel(LecturerModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public LectureListRecyclerAdapter provideLectureListRecyclerAdapter() {
        return new LectureListRecyclerAdapter();
    }
}
