/*
 * Wires the organization search activity and the live and video course search fragments. The outer
 * class is only an entry point: Builder checks the module and AppComponent and returns the private
 * SearchComponentImpl, which does the wiring. initialize() wraps every binding in DoubleCheck, so
 * within one component the model, view, adapters and both presenters are each made on first get()
 * and reused afterwards. The two course fragments therefore receive the same
 * SearchCoursesPresenter, and both presenters share one model. AppComponent values are read
 * through method references only when a binding is first built.
 */
package com.ixletor.app.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.ixletor.app.home.di.module.SearchModule;
import com.ixletor.app.home.di.module.SearchModule_ProvideSearchModelFactory;
import com.ixletor.app.home.di.module.SearchModule_ProvideSearchOrganizationAdapterFactory;
import com.ixletor.app.home.di.module.SearchModule_ProvideSearchOrganizationViewFactory;
import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.model.SearchModel;
import com.ixletor.app.home.mvp.model.SearchModel_Factory;
import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter;
import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter_Factory;
import com.ixletor.app.home.mvp.presenter.SearchOrganizationPresenter;
import com.ixletor.app.home.mvp.presenter.SearchOrganizationPresenter_Factory;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.main.adapter.SearchOrganizationAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchLiveCoursesFragment;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchLiveCoursesFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchVideoCoursesFragment;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no instances; the private constructor leaves builder() as the only way in.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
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

    /**
     * Returns the nested implementation typed as SearchComponent, so callers never see
     * SearchComponentImpl; the module is checked before AppComponent.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchComponentImpl(searchModule, appComponent);
    }
  }

  // Holds the memoized providers; each one builds its object on first get() and then returns that
  // same object for the life of this component.
  private static final class SearchComponentImpl implements SearchComponent {
    /**
     * The raw model; presenters do not use it directly but through provideSearchModelProvider,
     * which wraps it via the module.
     */
    private Provider<SearchModel> searchModelProvider;

    private Provider<SearchContract.Model> provideSearchModelProvider;

    private Provider<SearchContract.SearchOrganizationView> provideSearchOrganizationViewProvider;

    private Provider<SearchOrganizationPresenter> searchOrganizationPresenterProvider;

    private Provider<SearchOrganizationAdapter> provideSearchOrganizationAdapterProvider;

    private Provider<CourseLiveRecyclerAdapter> provideCourseLiveRecyclerAdapterProvider;

    /**
     * Shared by both course fragments, so the live and video screens in one component get the same
     * presenter.
     */
    private Provider<SearchCoursesPresenter> searchCoursesPresenterProvider;

    private SearchComponentImpl(SearchModule searchModuleParam, AppComponent appComponentParam) {
      initialize(searchModuleParam, appComponentParam);
    }

    /**
     * Provider order matters: each field is set before any line that passes it on, e.g.
     * searchModelProvider before provideSearchModelProvider, and the model and view providers
     * before the organization presenter; swapping them would hand a null provider to a factory.
     */
    private void initialize(final SearchModule searchModuleParam,
        final AppComponent appComponentParam) {
      // Method references defer each AppComponent call until a factory first needs the value.
      Provider<IRepositoryManager> repositoryManagerProvider = appComponentParam::repositoryManager;
      Provider<Gson> gsonProvider = appComponentParam::gson;
      Provider<Application> applicationProvider = appComponentParam::application;
      Provider<RxErrorHandler> rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
      this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideSearchModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchModelFactory.create(searchModuleParam, searchModelProvider));
      this.provideSearchOrganizationViewProvider = DoubleCheck.provider(SearchModule_ProvideSearchOrganizationViewFactory.create(searchModuleParam));
      this.searchOrganizationPresenterProvider = DoubleCheck.provider(SearchOrganizationPresenter_Factory.create(provideSearchModelProvider, provideSearchOrganizationViewProvider, rxErrorHandlerProvider));
      this.provideSearchOrganizationAdapterProvider = DoubleCheck.provider(SearchModule_ProvideSearchOrganizationAdapterFactory.create(searchModuleParam));
      // A method reference stands in for a factory class here; DoubleCheck still makes it build
      // the adapter only once.
      this.provideCourseLiveRecyclerAdapterProvider = DoubleCheck.provider(searchModuleParam::provideCourseLiveRecyclerAdapter);
      // Receives the same memoized adapter provider that SearchLiveCoursesFragment draws from, so
      // the presenter fills the adapter the fragment shows.
      this.searchCoursesPresenterProvider = DoubleCheck.provider(SearchCoursesPresenter_Factory.create(provideSearchModelProvider,
          searchModuleParam::provideSearchView, rxErrorHandlerProvider, applicationProvider, appComponentParam::imageLoader,
          appComponentParam::appManager, provideCourseLiveRecyclerAdapterProvider));
    }

    @Override
    public void inject(SearchOrganizationActivity activity) {
      injectSearchOrganizationActivity(activity);
    }

    /**
     * The presenter and adapter both come from memoized providers, so repeated injections get the
     * same objects.
     */
    private SearchOrganizationActivity injectSearchOrganizationActivity(
        SearchOrganizationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, searchOrganizationPresenterProvider.get());
      SearchOrganizationActivity_MembersInjector.injectAdapter(instance, provideSearchOrganizationAdapterProvider.get());
      return instance;
    }

    /**
     * Gets the shared course presenter and the same adapter that presenter was built with.
     */
    @Override
    public void inject(SearchLiveCoursesFragment fragment) {
      BaseFragment_MembersInjector.injectMPresenter(fragment, searchCoursesPresenterProvider.get());
      SearchLiveCoursesFragment_MembersInjector.injectAdapter(fragment, provideCourseLiveRecyclerAdapterProvider.get());
    }

    /**
     * Gets the same presenter object as the live course fragment, stored through the
     * BaseBackFragment injector; no adapter is set here.
     */
    @Override
    public void inject(SearchVideoCoursesFragment fragment) {
      BaseBackFragment_MembersInjector.injectMPresenter(fragment, searchCoursesPresenterProvider.get());
    }
  }
}
