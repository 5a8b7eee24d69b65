/*
 * Binds the news page view the module was built with, NewsModel as NewsContract.Model, and a new
 * NewsListAdapter; @ActivityScope keeps one of each per component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.model.NewsModel;
import com.ixletor.app.home.mvp.ui.more.news.adapter.NewsListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * One module for the news pages; each constructor takes the view of one page.
 */
@Module
public class NewsModule {
    /**
     * Three slots; the constructor used fills one, and the other two remain null.
     */
    private NewsContract.View view;
    private NewsContract.FragmentView fragmentView;
    private NewsContract.DetailsView detailsView;

    public NewsModule(NewsContract.View view) {
        this.view = view;
    }

    public NewsModule(NewsContract.FragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }

    public NewsModule(NewsContract.DetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @ActivityScope
    @Provides
    public NewsContract.View provideNewsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public NewsContract.FragmentView provideNewsFragmentView() {
        return this.fragmentView;
    }

    @ActivityScope
    @Provides
    public NewsContract.DetailsView provideNewsDetailsView() {
        return this.detailsView;
    }

    /**
     * The model arrives from the injector already built; this method only binds it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    public NewsContract.Model provideNewsModel(NewsModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public NewsListAdapter provideNewsListAdapter() {
        return new NewsListAdapter();
    }
}
