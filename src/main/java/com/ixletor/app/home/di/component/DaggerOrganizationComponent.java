/*
 * Wires the organization list, organization details and owner-collected organization screens. All
 * bindings are built in the constructor as providers wrapped in DoubleCheck, so each one creates
 * its object on the first get() and returns that same object afterwards. As a result the list
 * presenter and list adapter are shared between OrganizationListFragment and
 * OwnerCollectOrganizationFragment injected by one component, and both presenters share one model.
 * AppComponent is read through lambdas and method references, so its values are fetched only when
 * a binding is first built, not when the component is.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.OrganizationModule;
import com.ixletor.app.home.di.module.OrganizationModule_ProvideOrganizationCourseListAdapterFactory;
import com.ixletor.app.home.di.module.OrganizationModule_ProvideOrganizationDViewFactory;
import com.ixletor.app.home.di.module.OrganizationModule_ProvideOrganizationLViewFactory;
import com.ixletor.app.home.di.module.OrganizationModule_ProvideOrganizationListAdapterFactory;
import com.ixletor.app.home.di.module.OrganizationModule_ProvideOrganizationModelFactory;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.model.OrganizationModel;
import com.ixletor.app.home.mvp.presenter.OrganizationDetailsPresenter;
import com.ixletor.app.home.mvp.presenter.OrganizationListPresenter;
import com.ixletor.app.home.mvp.presenter.OrganizationListPresenter_Factory;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationDetailsFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationListFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationDetailsFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationListFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.organization.fragment.OwnerCollectOrganizationFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OwnerCollectOrganizationFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapters) are made once per component.
 */
public final class DaggerOrganizationComponent implements OrganizationComponent {
  /**
   * Memoized; both presenter providers read from it, so they get the same model.
   */
  private final Provider<OrganizationContract.Model> provideOrganizationModelProvider;

  /**
   * One adapter per component, handed to the list presenter, the list fragment and the
   * owner-collect fragment alike.
   */
  private final Provider<OrganizationRecyclerAdapter> provideOrganizationListAdapterProvider;

  /**
   * Memoized adapter for the details fragment; not shared with any presenter.
   */
  private final Provider<CourseLiveRecyclerAdapter> provideOrganizationCourseListAdapterProvider;

  /**
   * Memoized; the list fragment and the owner-collect fragment receive the same presenter object.
   */
  private final Provider<OrganizationListPresenter> organizationListPresenterProvider;

  private final Provider<OrganizationDetailsPresenter> organizationDetailsPresenterProvider;

  /**
   * Assignment order matters: the model and adapter providers are set before the presenter
   * providers that take them as arguments; putting a presenter line first would hand a null
   * provider to its factory.
   */
  private DaggerOrganizationComponent(OrganizationModule module, AppComponent appComponent) {
    // Not memoized by itself, but it is only reached through the memoized provider on the next
    // line, so one OrganizationModel is created per component.
    Provider<OrganizationModel> modelProvider = () -> new OrganizationModel(appComponent.repositoryManager(), appComponent.application());
    this.provideOrganizationModelProvider = DoubleCheck.provider(OrganizationModule_ProvideOrganizationModelFactory.create(module, modelProvider));
    this.provideOrganizationListAdapterProvider = DoubleCheck.provider(OrganizationModule_ProvideOrganizationListAdapterFactory.create(module));
    this.provideOrganizationCourseListAdapterProvider = DoubleCheck.provider(OrganizationModule_ProvideOrganizationCourseListAdapterFactory.create(module));
    // The factory receives providers, not objects, so the model, view and AppComponent values are
    // fetched only when the presenter is first built; the arguments must stay in the order the
    // factory's create method declares.
    this.organizationListPresenterProvider = DoubleCheck.provider(OrganizationListPresenter_Factory.create(
        provideOrganizationModelProvider, OrganizationModule_ProvideOrganizationLViewFactory.create(module),
        appComponent::rxErrorHandler, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager, provideOrganizationListAdapterProvider));
    // The lambda runs once, on the first get(); it reads the model through the memoized provider,
    // so the details presenter shares the list presenter's model.
    this.organizationDetailsPresenterProvider = DoubleCheck.provider(() -> new OrganizationDetailsPresenter(
        provideOrganizationModelProvider.get(), OrganizationModule_ProvideOrganizationDViewFactory.provideOrganizationDView(module),
        appComponent.rxErrorHandler()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both objects come from memoized providers, so a second list fragment injected by this
   * component receives the same presenter and adapter as the first.
   */
  @Override
  public void inject(OrganizationListFragment fragment) {
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, organizationListPresenterProvider.get());
    OrganizationListFragment_MembersInjector.injectAdapter(fragment, provideOrganizationListAdapterProvider.get());
  }

  @Override
  public void inject(OrganizationDetailsFragment fragment) {
    // The details presenter and course adapter are each built on first use and then reused for
    // later details fragments.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, organizationDetailsPresenterProvider.get());
    OrganizationDetailsFragment_MembersInjector.injectAdapter(fragment, provideOrganizationCourseListAdapterProvider.get());
  }

  @Override
  public void inject(OwnerCollectOrganizationFragment fragment) {
    // Hands over the providers themselves; the instances the injector obtains from them are the
    // same memoized presenter and adapter the list fragment gets.
    OwnerCollectOrganizationFragment_MembersInjector.create(organizationListPresenterProvider, provideOrganizationListAdapterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private OrganizationModule organizationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder organizationModule(OrganizationModule organizationModule) {
      this.organizationModule = Preconditions.checkNotNull(organizationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing value, module before AppComponent.
     */
    public OrganizationComponent build() {
      Preconditions.checkBuilderRequirement(organizationModule, OrganizationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrganizationComponent(organizationModule, appComponent);
    }
  }
}
