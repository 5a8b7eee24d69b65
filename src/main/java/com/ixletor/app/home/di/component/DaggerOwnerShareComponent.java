/*
 * Gives OwnerShareFragment its presenter and adapter. Each inject call takes one ShareAdapter from
 * the module and hands that same object to the presenter constructor and to the fragment's
 * injector, so both act on one list. The presenter is built in a lambda, so the model, view and
 * AppComponent values are fetched only when the injector asks for it. No state is kept between
 * calls; each inject yields a new adapter, model and presenter.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.OwnerShareModule;
import com.ixletor.app.home.mvp.model.OwnerShareModel_Factory;
import com.ixletor.app.home.mvp.presenter.OwnerSharePresenter;
import com.ixletor.app.home.mvp.ui.owner.share.OwnerShareFragment;
import com.ixletor.app.home.mvp.ui.owner.share.OwnerShareFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.owner.share.ShareAdapter;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * one adapter per component, shared by the presenter and the screen.
 */
public final class DaggerOwnerShareComponent implements OwnerShareComponent {
  /**
   * Supplies the adapter, the model wrapper and the view on each inject.
   */
  private final OwnerShareModule module;

  private final AppComponent appComponent;

  private DaggerOwnerShareComponent(OwnerShareModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OwnerShareFragment fragment) {
    // One adapter per inject; the presenter lambda and the adapter lambda both return this object.
    ShareAdapter adapter = module.provideAdapter();
    // The model is built by OwnerShareModel_Factory from the repository manager, Gson and
    // Application, then passed through the module's provideModel before reaching the presenter
    // with the view, error handler, Application and the shared adapter.
    OwnerShareFragment_MembersInjector.create(() -> new OwnerSharePresenter(module.provideModel(OwnerShareModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application).get()), module.provideView(),
        appComponent.rxErrorHandler(), appComponent.application(), adapter), () -> adapter).injectMembers(fragment);
  }

  public static final class Builder {
    private OwnerShareModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; a builder never given a module fails in build().
     */
    public Builder ownerShareModule(OwnerShareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing value, module before AppComponent.
     */
    public OwnerShareComponent build() {
      Preconditions.checkBuilderRequirement(module, OwnerShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOwnerShareComponent(module, appComponent);
    }
  }
}
