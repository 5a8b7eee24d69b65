/*
 * Hands out the question screen view given at construction, QuestionaskModel typed as
 * QuestionaskContract.Model, and a new OwnerQuestionAdapter, all scoped to one instance per
 * component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.QuestionaskContract;
import com.ixletor.app.home.mvp.model.QuestionaskModel;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 问答: the question lists' view, model and adapter.
 */
@Module
public class QuestionaskModule {
    /**
     * Final and unchecked: a null passed in is returned as it is by provideView, and Dagger would
     * then reject it with a NullPointerException on injection.
     */
    private final QuestionaskContract.View view;

    public QuestionaskModule(QuestionaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public QuestionaskContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public QuestionaskContract.Model provideModel(QuestionaskModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public OwnerQuestionAdapter provideAdapter() {
        return new OwnerQuestionAdapter();
    }
}
