/*
 * Binds the study screen view given at construction and StudyModel as StudyContract.Model, each
 * kept once per component by @ActivityScope; no adapter is provided.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.StudyContract;
import com.ixletor.app.home.mvp.model.StudyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StudyModule {
    /**
     * Final; returned as passed, null included.
     */
    private final StudyContract.View view;

    public StudyModule(StudyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public StudyContract.View provideStudyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public StudyContract.Model provideStudyModel(StudyModel model) {
        return model;
    }
}
