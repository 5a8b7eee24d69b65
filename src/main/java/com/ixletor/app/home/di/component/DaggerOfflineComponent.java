/*
 * Gives OfflineDetailsFragment its presenter. Each inject call builds a new OfflineModel from the
 * AppComponent's repository manager and Application, passes it through the module, and hands the
 * module's result, its view and the error handler to a fresh presenter. Nothing is cached, so two
 * injections get two separate models and presenters.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.OfflineModule;
import com.ixletor.app.home.mvp.model.OfflineModel;
import com.ixletor.app.home.mvp.presenter.OfflineDetailsPresenter;
import com.ixletor.app.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build).
 */
public final class DaggerOfflineComponent implements OfflineComponent {
  /**
   * Read on every inject for the model wrapper and the view; it is the module given to Builder.
   */
  private final OfflineModule module;

  private final AppComponent appComponent;

  private DaggerOfflineComponent(OfflineModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OfflineDetailsFragment fragment) {
    // Arguments are evaluated left to right: the model is built and wrapped first, then the view
    // is taken, then the error handler; the finished presenter goes into the fragment's presenter
    // field.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, new OfflineDetailsPresenter(
        module.provideOfflineModel(new OfflineModel(appComponent.repositoryManager(), appComponent.application())),
        module.provideOfflineDetailsView(), appComponent.rxErrorHandler()));
  }

  public static final class Builder {
    private OfflineModule offlineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; leaving it unset is caught later by build().
     */
    public Builder offlineModule(OfflineModule offlineModule) {
      this.offlineModule = Preconditions.checkNotNull(offlineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming OfflineModule or AppComponent, whichever is missing,
     * module first.
     */
    public OfflineComponent build() {
      Preconditions.checkBuilderRequirement(offlineModule, OfflineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOfflineComponent(offlineModule, appComponent);
    }
  }
}
