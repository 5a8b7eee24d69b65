/*
 * Gives OwnerReferralsFragment its presenter and adapter. Each inject call takes one
 * ReferralsListAdapter from the module and passes that same object to the presenter and to the
 * fragment, so both work on one list. The presenter, and the model built for it through
 * ReferralsModel_Factory and the module, are created in a lambda only when the injector asks.
 * Nothing is cached, so each inject yields a new adapter, model and presenter.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ReferralsModule;
import com.ixletor.app.home.mvp.model.ReferralsModel_Factory;
import com.ixletor.app.home.mvp.presenter.ReferralsPresenter;
import com.ixletor.app.home.mvp.ui.owner.referrals.OwnerReferralsFragment;
import com.ixletor.app.home.mvp.ui.owner.referrals.OwnerReferralsFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.owner.referrals.adapter.ReferralsListAdapter;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * one adapter per component, shared by the presenter and the screen.
 */
public final class DaggerReferralsComponent implements ReferralsComponent {
  /**
   * Asked on every inject for the adapter, the model wrapper and the view.
   */
  private final ReferralsModule module;

  private final AppComponent appComponent;

  private DaggerReferralsComponent(ReferralsModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OwnerReferralsFragment fragment) {
    // Taken once per inject; both lambdas below return this object, so presenter and fragment
    // share it.
    ReferralsListAdapter adapter = module.provideAdapter();
    // The factory reads the repository manager, Gson and Application when get() runs, and
    // provideModel wraps the result before the presenter receives it along with the view, error
    // handler, Application and shared adapter.
    OwnerReferralsFragment_MembersInjector.create(() -> new ReferralsPresenter(module.provideModel(ReferralsModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application).get()), module.provideView(),
        appComponent.rxErrorHandler(), appComponent.application(), adapter), () -> adapter).injectMembers(fragment);
  }

  public static final class Builder {
    private ReferralsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; an unset module is caught by build().
     */
    public Builder referralsModule(ReferralsModule module) {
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
    public ReferralsComponent build() {
      Preconditions.checkBuilderRequirement(module, ReferralsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReferralsComponent(module, appComponent);
    }
  }
}
