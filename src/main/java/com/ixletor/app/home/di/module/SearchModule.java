package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.model.SearchModel;
import com.ixletor.app.home.mvp.ui.main.adapter.SearchOrganizationAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * One module for the searches: built with a course search list's view or the organisation
 * search's view; the other stays null.
 */
@Module
public class SearchModule {
    private SearchContract.View view;
    private SearchContract.SearchOrganizationView organizationView;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    public SearchModule(SearchContract.SearchOrganizationView organizationView) {
        this.organizationView = organizationView;
    }

    @ActivityScope
    @Provides
    public SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public SearchContract.SearchOrganizationView provideSearchOrganizationView() {
        return this.organizationView;
    }

    @ActivityScope
    @Provides
    public SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public SearchOrganizationAdapter provideSearchOrganizationAdapter() {
        return new SearchOrganizationAdapter();
    }

    @ActivityScope
    @Provides
    public CourseLiveRecyclerAdapter provideCourseLiveRecyclerAdapter() {
        return new CourseLiveRecyclerAdapter();
    }
}
