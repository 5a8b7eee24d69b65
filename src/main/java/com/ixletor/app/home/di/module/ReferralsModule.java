/*
 * Hands out the referrals list view fixed at construction, ReferralsModel as
 * ReferralsContract.Model and a new ReferralsListAdapter; @ActivityScope keeps one of each per
 * component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.ReferralsContract;
import com.ixletor.app.home.mvp.model.ReferralsModel;
import com.ixletor.app.home.mvp.ui.owner.referrals.adapter.ReferralsListAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我的推荐: the referrals list's view, model and adapter.
 */
@Module
public class ReferralsModule {
    private final ReferralsContract.View view;

    public ReferralsModule(ReferralsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ReferralsContract.View provideView() {
        return this.view;
    }

    /**
     * Binds the concrete model to the contract interface, so code can request
     * ReferralsContract.Model instead of the concrete class.
     */
    @ActivityScope
    @Provides
    public ReferralsContract.Model provideModel(ReferralsModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public ReferralsListAdapter provideAdapter() {
        return new ReferralsListAdapter();
    }
}
