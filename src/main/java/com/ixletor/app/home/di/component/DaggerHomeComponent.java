/*
 * Builds the home screen's object graph in the constructor as DoubleCheck providers. Each model,
 * adapter and presenter is created on its first get() and then reused for the component's
 * lifetime. HomeFragment and HomeCourseFragment share one HomeModel through
 * provideHomeModelProvider. The live, lecturer and organization adapter providers feed both the
 * HomeFragmentPresenter's injector and HomeFragment's own fields, so the presenter and the
 * fragment work on the same adapter objects.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.HomeModule;
import com.ixletor.app.home.di.module.HomeModule_ProvideCourseListAdapterFactory;
import com.ixletor.app.home.di.module.HomeModule_ProvideCoursesFragmentViewFactory;
import com.ixletor.app.home.di.module.HomeModule_ProvideCoursesGridAdapterFactory;
import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.model.HomeModel;
import com.ixletor.app.home.mvp.presenter.HomeCourseFragmentPresenter;
import com.ixletor.app.home.mvp.presenter.HomeCourseFragmentPresenter_Factory;
import com.ixletor.app.home.mvp.presenter.HomeFragmentPresenter;
import com.ixletor.app.home.mvp.presenter.HomeFragmentPresenter_MembersInjector;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeCourseFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapters) are made once per component.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * The one model shared by both presenters.
   */
  private final Provider<HomeContract.HomeModel> provideHomeModelProvider;

  private final Provider<CourseGridRecyclerAdapter> provideCoursesGridAdapterProvider;

  private final Provider<LiveHorRecyclerAdapter> provideLiveHorRecyclerAdapterProvider;

  private final Provider<LecturerGridRecyclerAdapter> provideLecturerGridRecyclerAdapterProvider;

  private final Provider<OrganizationGridRecyclerAdapter> provideOrganizationGridRecyclerAdapterProvider;

  private final Provider<CourseLiveRecyclerAdapter> provideCourseListAdapterProvider;

  private final Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private final Provider<HomeCourseFragmentPresenter> homeCourseFragmentPresenterProvider;

  private DaggerHomeComponent(HomeModule homeModule, AppComponent appComponent) {
    // The lambda runs only on the first get(). DoubleCheck then returns the stored model, guarding
    // the first creation with a lock so concurrent callers get the same instance.
    this.provideHomeModelProvider = DoubleCheck.provider(() -> homeModule.provideHomeModel(
        new HomeModel(appComponent.repositoryManager(), appComponent.application())));
    this.provideCoursesGridAdapterProvider = DoubleCheck.provider(HomeModule_ProvideCoursesGridAdapterFactory.create(homeModule));
    this.provideLiveHorRecyclerAdapterProvider = DoubleCheck.provider(homeModule::provideLiveHorRecyclerAdapter);
    this.provideLecturerGridRecyclerAdapterProvider = DoubleCheck.provider(homeModule::provideLecturerGridRecyclerAdapter);
    this.provideOrganizationGridRecyclerAdapterProvider = DoubleCheck.provider(homeModule::provideOrganizationGridRecyclerAdapter);
    this.provideCourseListAdapterProvider = DoubleCheck.provider(HomeModule_ProvideCourseListAdapterFactory.create(homeModule));
    // The injector holds providers, not values, so nothing is built until a presenter is injected.
    // The category and offline adapters get their own DoubleCheck providers here and are reachable
    // only through the presenter. The live, lecturer and organization providers are the same
    // fields HomeFragment reads.
    HomeFragmentPresenter_MembersInjector presenterInjector = new HomeFragmentPresenter_MembersInjector(
        appComponent::appManager, appComponent::rxErrorHandler, appComponent::imageLoader,
        provideLiveHorRecyclerAdapterProvider, DoubleCheck.provider(homeModule::provideCategoryListAdapter),
        provideLecturerGridRecyclerAdapterProvider, DoubleCheck.provider(homeModule::provideOfflineGridRecyclerAdapter),
        provideOrganizationGridRecyclerAdapterProvider, appComponent::application);
    // Builds the presenter from the model and the module's view, then fills its remaining fields
    // through the injector before returning. DoubleCheck keeps this one presenter for every later
    // HomeFragment injection.
    this.homeFragmentPresenterProvider = DoubleCheck.provider(() -> {
      HomeFragmentPresenter presenter = new HomeFragmentPresenter(provideHomeModelProvider.get(), homeModule.provideHomeView());
      presenterInjector.injectMembers(presenter);
      return presenter;
    });
    // This presenter gets its own scoped view provider but uses the same model provider and the
    // course-list adapter provider. The AppComponent method references are read when the factory
    // builds it.
    this.homeCourseFragmentPresenterProvider = DoubleCheck.provider(HomeCourseFragmentPresenter_Factory.create(
        provideHomeModelProvider, DoubleCheck.provider(HomeModule_ProvideCoursesFragmentViewFactory.create(homeModule)),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager,
        provideCourseListAdapterProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeFragment fragment) {
    // Every provider read here is DoubleCheck-wrapped, so successive HomeFragment instances
    // receive the same presenter and adapters.
    BaseFragment_MembersInjector.injectMPresenter(fragment, homeFragmentPresenterProvider.get());
    // The new-course grid adapter is set only on the fragment and is never passed to the
    // presenter.
    HomeFragment_MembersInjector.injectNewCourseAdapter(fragment, provideCoursesGridAdapterProvider.get());
    HomeFragment_MembersInjector.injectLiveHorRecyclerAdapter(fragment, provideLiveHorRecyclerAdapterProvider.get());
    HomeFragment_MembersInjector.injectLecturerGridRecyclerAdapter(fragment, provideLecturerGridRecyclerAdapterProvider.get());
    HomeFragment_MembersInjector.injectOrganizationGridRecyclerAdapter(fragment, provideOrganizationGridRecyclerAdapterProvider.get());
  }

  @Override
  public void inject(HomeCourseFragment fragment) {
    // Only the presenter is injected; the course-list adapter reaches this screen through the
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, homeCourseFragmentPresenterProvider.get());
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws IllegalStateException naming the class if its setter was not called.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
