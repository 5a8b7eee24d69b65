/*
 * Supplies the review list view fixed at construction, ReviewModel as ReviewContract.Model, and a
 * new ReviewListAdapter, each created at most once per component under @ActivityScope.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.ReviewContract;
import com.ixletor.app.home.mvp.model.ReviewModel;
import com.ixletor.app.home.mvp.ui.owner.review.adapter.ReviewListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我的评价: the review lists' view, model and adapter.
 */
@Module
public class ReviewModule {
    private final ReviewContract.View view;

    public ReviewModule(ReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ReviewContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public ReviewContract.Model provideModel(ReviewModel model) {
        return model;
    }

    /**
     * No-argument adapter; every injection point in the same component shares this instance.
     */
    @ActivityScope
    @Provides
    public ReviewListAdapter provideAdapter() {
        return new ReviewListAdapter();
    }
}
