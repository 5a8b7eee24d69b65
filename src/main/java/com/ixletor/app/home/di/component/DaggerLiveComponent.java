/*
 * Wires the live-course list screens. The constructor sets up DoubleCheck providers for one
 * LiveModel, two adapters and a LivePresenter, each built on its first get() and reused
 * afterwards. LiveListFragment gets the scoped presenter plus the same two adapter objects the
 * presenter was given. LiveListMainFragment gets a new LiveMainPresenter on each inject call,
 * built over the shared model.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.LiveModule;
import com.ixletor.app.home.mvp.contract.LiveContract;
import com.ixletor.app.home.mvp.model.LiveModel;
import com.ixletor.app.home.mvp.presenter.LiveMainPresenter;
import com.ixletor.app.home.mvp.presenter.LivePresenter;
import com.ixletor.app.home.mvp.presenter.LivePresenter_Factory;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListFragment;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListMainFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenter, adapters) are made once per component.
 */
public final class DaggerLiveComponent implements LiveComponent {
  private final LiveModule liveModule;

  private final AppComponent appComponent;

  private final Provider<LiveContract.Model> provideLiveModelProvider;

  private final Provider<LiveGridRecyclerAdapter> provideLiveGridRecyclerAdapterProvider;

  private final Provider<CourseLiveRecyclerAdapter> provideCourseLiveRecyclerAdapterProvider;

  private final Provider<LivePresenter> livePresenterProvider;

  private DaggerLiveComponent(LiveModule liveModuleParam, AppComponent appComponentParam) {
    // Both fields are assigned before the providers below. The method references there evaluate
    // liveModule and appComponent immediately, so a null at that point would throw during
    // construction.
    this.liveModule = liveModuleParam;
    this.appComponent = appComponentParam;
    // The model is created on the first get() from either inject method and shared by both
    // presenters.
    this.provideLiveModelProvider = DoubleCheck.provider(() -> liveModule.provideLiveModel(
        new LiveModel(appComponent.repositoryManager(), appComponent.application())));
    this.provideLiveGridRecyclerAdapterProvider = DoubleCheck.provider(liveModule::provideLiveGridRecyclerAdapter);
    this.provideCourseLiveRecyclerAdapterProvider = DoubleCheck.provider(liveModule::provideCourseLiveRecyclerAdapter);
    // The presenter factory is given the same model and adapter providers the fragment reads, so
    // the presenter and LiveListFragment hold the same adapter objects. Because the presenter is
    // scoped, the module's view is requested only once.
    this.livePresenterProvider = DoubleCheck.provider(LivePresenter_Factory.create(provideLiveModelProvider,
        liveModule::provideLiveView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager, provideLiveGridRecyclerAdapterProvider, provideCourseLiveRecyclerAdapterProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LiveListMainFragment fragment) {
    // A new presenter and a new module view are made per call, unlike LiveListFragment; only the
    // model is shared.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment,
        new LiveMainPresenter(provideLiveModelProvider.get(), liveModule.provideLiveMainView(), appComponent.rxErrorHandler()));
  }

  @Override
  public void inject(LiveListFragment fragment) {
    // The presenter and both adapters come from scoped providers, so every LiveListFragment
    // injected by this component shares them.
    BaseFragment_MembersInjector.injectMPresenter(fragment, livePresenterProvider.get());
    LiveListFragment_MembersInjector.injectAdapter(fragment, provideLiveGridRecyclerAdapterProvider.get());
    LiveListFragment_MembersInjector.injectCourseLiveRecyclerAdapter(fragment, provideCourseLiveRecyclerAdapterProvider.get());
  }

  public static final class Builder {
    private LiveModule liveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder liveModule(LiveModule liveModule) {
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveComponent build() {
      // Throws IllegalStateException naming the class if its setter was not called.
      Preconditions.checkBuilderRequirement(liveModule, LiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveComponent(liveModule, appComponent);
    }
  }
}
