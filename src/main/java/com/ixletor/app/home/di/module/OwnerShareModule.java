/*
 * Hands out the share list view fixed at construction, OwnerShareModel as OwnerShareContract.Model
 * and a new ShareAdapter. Because of @ActivityScope, each is made once per component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OwnerShareContract;
import com.ixletor.app.home.mvp.model.OwnerShareModel;
import com.ixletor.app.home.mvp.ui.owner.share.ShareAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我的分享: the share list's view, model and adapter.
 */
@Module
public class OwnerShareModule {
    private final OwnerShareContract.View view;

    public OwnerShareModule(OwnerShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OwnerShareContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public OwnerShareContract.Model provideModel(OwnerShareModel model) {
        return model;
    }

    /**
     * Built with no arguments; repeated injections within one component get this same adapter.
     */
    @ActivityScope
    @Provides
    public ShareAdapter provideAdapter() {
        return new ShareAdapter();
    }
}
