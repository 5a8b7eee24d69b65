/*
 * Binds the organisation list view or page view, OrganizationModel as the contract's Model, and
 * two adapters: an OrganizationRecyclerAdapter and a CourseLiveRecyclerAdapter, each once per
 * component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.model.OrganizationModel;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Built with the organisation list's view or an organisation page's view; the other stays null.
 */
@Module
public class OrganizationModule {
    /**
     * Not final, because each constructor sets one of the two; the unused one stays null.
     */
    private OrganizationContract.ListView listView;
    private OrganizationContract.DetailsView detailsView;

    public OrganizationModule(OrganizationContract.ListView view) {
        this.listView = view;
    }

    public OrganizationModule(OrganizationContract.DetailsView view) {
        this.detailsView = view;
    }

    @ActivityScope
    @Provides
    public OrganizationContract.ListView provideOrganizationLView() {
        return this.listView;
    }

    @ActivityScope
    @Provides
    public OrganizationContract.DetailsView provideOrganizationDView() {
        return this.detailsView;
    }

    @ActivityScope
    @Provides
    public OrganizationContract.Model provideOrganizationModel(OrganizationModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public OrganizationRecyclerAdapter provideOrganizationListAdapter() {
        return new OrganizationRecyclerAdapter();
    }

    /**
     * Exposes a CourseLiveRecyclerAdapter under this module's scope, so one instance is shared
     * within the component.
     */
    @ActivityScope
    @Provides
    public CourseLiveRecyclerAdapter provideOrganizationCourseListAdapter() {
        return new CourseLiveRecyclerAdapter();
    }
}
