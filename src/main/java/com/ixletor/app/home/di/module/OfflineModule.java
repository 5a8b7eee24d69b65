/*
 * Binds the offline course details view given at construction, OfflineModel as
 * OfflineContract.Model, and a new OwnerOfflineListRecyclerAdapter, one of each per component
 * under @ActivityScope.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OfflineContract;
import com.ixletor.app.home.mvp.model.OfflineModel;
import com.ixletor.app.home.mvp.ui.public_adapter.OwnerOfflineListRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OfflineModule {
    /**
     * The only view slot, and final, so a module serves only the one details view it was built
     * with.
     */
    private final OfflineContract.OfflineDetailsView detailsView;

    public OfflineModule(OfflineContract.OfflineDetailsView view) {
        this.detailsView = view;
    }

    @ActivityScope
    @Provides
    public OfflineContract.OfflineDetailsView provideOfflineDetailsView() {
        return this.detailsView;
    }

    @ActivityScope
    @Provides
    public OfflineContract.Model provideOfflineModel(OfflineModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public OwnerOfflineListRecyclerAdapter provideOwnerOfflineRecylerAapter(OfflineModel model) {
        return new OwnerOfflineListRecyclerAdapter();
    }
}
