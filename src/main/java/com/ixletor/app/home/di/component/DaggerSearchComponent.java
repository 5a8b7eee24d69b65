package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.SearchModule;
import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.model.SearchModel_Factory;
import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter;
import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter_Factory;
import com.ixletor.app.home.mvp.presenter.SearchOrganizationPresenter_Factory;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchLiveCoursesFragment;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchLiveCoursesFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapters) are made once per component.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private final SearchModule searchModule;

  private final AppComponent appComponent;

  private final Provider<SearchContract.Model> provideSearchModelProvider;

  private final Provider<CourseLiveRecyclerAdapter> provideCourseLiveRecyclerAdapterProvider;

  private final Provider<SearchCoursesPresenter> searchCoursesPresenterProvider;

  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
    this.searchModule = searchModuleParam;
    this.appComponent = appComponentParam;
    SearchModel_Factory model = SearchModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    this.provideSearchModelProvider = DoubleCheck.provider(() -> searchModule.provideSearchModel(model.get()));
    this.provideCourseLiveRecyclerAdapterProvider = DoubleCheck.provider(searchModule::provideCourseLiveRecyclerAdapter);
    this.searchCoursesPresenterProvider = DoubleCheck.provider(SearchCoursesPresenter_Factory.create(provideSearchModelProvider,
        searchModule::provideSearchView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager, provideCourseLiveRecyclerAdapterProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchOrganizationActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, SearchOrganizationPresenter_Factory.create(provideSearchModelProvider,
        searchModule::provideSearchOrganizationView, appComponent::rxErrorHandler).get());
    SearchOrganizationActivity_MembersInjector.injectAdapter(activity, searchModule.provideSearchOrganizationAdapter());
  }

  @Override
  public void inject(SearchLiveCoursesFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, searchCoursesPresenterProvider.get());
    SearchLiveCoursesFragment_MembersInjector.injectAdapter(fragment, provideCourseLiveRecyclerAdapterProvider.get());
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }
}
