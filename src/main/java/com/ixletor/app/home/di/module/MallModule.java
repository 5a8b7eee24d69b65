/*
 * Binds whichever mall page view the module was built with, MallModel as MallContract.Model, and
 * two adapters. @ActivityScope makes each binding a single instance per component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.model.MallModel;
import com.ixletor.app.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.MallRankHorRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * One module for the mall pages; each constructor takes the view of one page.
 */
@Module
public class MallModule {
    /**
     * Four view slots; the chosen constructor fills one of them, and the other three stay null for
     * the module's life.
     */
    private MallContract.View view;
    private MallContract.ListView listView;
    private MallContract.DetailsView detailsView;
    private MallContract.BuyView buyView;

    public MallModule(MallContract.View view) {
        this.view = view;
    }

    public MallModule(MallContract.ListView listView) {
        this.listView = listView;
    }

    public MallModule(MallContract.DetailsView detailsView) {
        this.detailsView = detailsView;
    }

    public MallModule(MallContract.BuyView buyView) {
        this.buyView = buyView;
    }

    @ActivityScope
    @Provides
    public MallContract.View provideMallView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public MallContract.ListView provideMallListView() {
        return this.listView;
    }

    @ActivityScope
    @Provides
    public MallContract.DetailsView provideMallDetailsView() {
        return this.detailsView;
    }

    @ActivityScope
    @Provides
    public MallContract.BuyView provideMallBuyView() {
        return this.buyView;
    }

    @ActivityScope
    @Provides
    public MallContract.Model provideMallModel(MallModel model) {
        return model;
    }

    /**
     * Both adapters are built with their no-argument constructors.
     */
    @ActivityScope
    @Provides
    public MallGridRecyclerAdapter provideMallGridRecyclerAdapter() {
        return new MallGridRecyclerAdapter();
    }

    @ActivityScope
    @Provides
    public MallRankHorRecyclerAdapter provideMallRankHorRecyclerAdapter() {
        return new MallRankHorRecyclerAdapter();
    }
}
