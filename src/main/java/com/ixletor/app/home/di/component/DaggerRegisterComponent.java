/*
 * Gives each of five activities a presenter of the same kind. Every inject method goes through
 * registerPresenter(), which builds a new model and a new presenter each time. So no two
 * activities share a presenter or model, and injecting the same activity twice gives it a fresh
 * one. Instances come only from Builder, which needs both RegisterModule and AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.RegisterModule;
import com.ixletor.app.home.mvp.model.RegisterModel_Factory;
import com.ixletor.app.home.mvp.presenter.RegisterPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.EmailRegisterActivity;
import com.ixletor.app.home.mvp.ui.login.activity.GetPasswordEmailActivity;
import com.ixletor.app.home.mvp.ui.login.activity.GetPasswordPhoneActivity;
import com.ixletor.app.home.mvp.ui.login.activity.PhoneRegisterActivity;
import com.ixletor.app.home.mvp.ui.login.activity.SetPasswordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates for RegisterComponent, through the present RegisterModel_Factory.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Used on every presenter build to wrap the model and to supply the view.
   */
  private final RegisterModule registerModule;

  /**
   * Supplies the repository manager, Gson, Application and error handler for each presenter.
   */
  private final AppComponent appComponent;

  private DaggerRegisterComponent(RegisterModule registerModuleParam, AppComponent appComponentParam) {
    this.registerModule = registerModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds one model and one presenter per call; nothing is stored, so every caller gets its own
   * pair. The model goes through provideRegisterModel before reaching the presenter, together with
   * the module's view and the error handler.
   */
  private RegisterPresenter registerPresenter() {
    // The factory holds method references, so the repository manager, Gson and Application are
    // read only when get() runs on the next line.
    RegisterModel_Factory model = RegisterModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    return new RegisterPresenter(registerModule.provideRegisterModel(model.get()), registerModule.provideRegisterView(),
        appComponent.rxErrorHandler());
  }

  /**
   * All five inject methods are identical apart from the activity type; each stores a fresh
   * presenter in the activity's presenter field.
   */
  @Override
  public void inject(PhoneRegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenter());
  }

  @Override
  public void inject(EmailRegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenter());
  }

  @Override
  public void inject(GetPasswordPhoneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenter());
  }

  @Override
  public void inject(GetPasswordEmailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenter());
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, registerPresenter());
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; a missing module is reported by build().
     */
    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming RegisterModule if it was never set, otherwise
     * AppComponent if that is missing.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }
  }
}
