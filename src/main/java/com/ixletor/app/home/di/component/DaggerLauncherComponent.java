/*
 * Produces LauncherComponent instances through a Builder; the outer class has a private
 * constructor and only exposes builder(). The private LauncherComponentImpl chains DoubleCheck
 * providers in dependency order. Repository manager, Gson and application feed a LauncherModel,
 * which feeds the module's model binding; that binding, the module's view and the error handler
 * feed the LauncherActivityPresenter provider. inject() sets the activity's presenter from that
 * scoped provider, so every activity injected by one component instance gets the same presenter.
 */
package com.ixletor.app.home.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.ixletor.app.home.di.module.LauncherModule;
import com.ixletor.app.home.di.module.LauncherModule_ProvideLauncherModelFactory;
import com.ixletor.app.home.di.module.LauncherModule_ProvideLauncherViewFactory;
import com.ixletor.app.home.mvp.contract.LauncherContract;
import com.ixletor.app.home.mvp.model.LauncherModel;
import com.ixletor.app.home.mvp.model.LauncherModel_Factory;
import com.ixletor.app.home.mvp.presenter.LauncherActivityPresenter;
import com.ixletor.app.home.mvp.presenter.LauncherActivityPresenter_Factory;
import com.ixletor.app.home.mvp.ui.main.activity.LauncherActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLauncherComponent {
  private DaggerLauncherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LauncherModule launcherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LauncherComponent build() {
      Preconditions.checkBuilderRequirement(launcherModule, LauncherModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Callers see only the LauncherComponent interface; the implementation class stays private.
      return new LauncherComponentImpl(launcherModule, appComponent);
    }
  }

  private static final class LauncherComponentImpl implements LauncherComponent {
    private Provider<LauncherModel> launcherModelProvider;

    private Provider<LauncherContract.LauncherModel> provideLauncherModelProvider;

    private Provider<LauncherContract.LauncherView> provideLauncherViewProvider;

    private Provider<LauncherActivityPresenter> launcherActivityPresenterProvider;

    private LauncherComponentImpl(LauncherModule launcherModuleParam, AppComponent appComponentParam) {
      initialize(launcherModuleParam, appComponentParam);
    }

    /**
     * Assignment order matters. Each provider field is passed into the next factory, so using a
     * field before it is assigned would hand that factory null.
     */
    private void initialize(final LauncherModule launcherModuleParam,
        final AppComponent appComponentParam) {
      // These method references defer each AppComponent call until a get(), and they do not cache;
      // only the DoubleCheck-wrapped bindings below are kept.
      Provider<IRepositoryManager> repositoryManagerProvider = appComponentParam::repositoryManager;
      Provider<Gson> gsonProvider = appComponentParam::gson;
      Provider<Application> applicationProvider = appComponentParam::application;
      Provider<RxErrorHandler> rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
      // The concrete LauncherModel is built once and handed to the module's binding, which is also
      // built once, so the module sees a single model.
      this.launcherModelProvider = DoubleCheck.provider(LauncherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideLauncherModelProvider = DoubleCheck.provider(LauncherModule_ProvideLauncherModelFactory.create(launcherModuleParam, launcherModelProvider));
      // The view is scoped too, so the one presenter built below keeps the first view the module
      // returns.
      this.provideLauncherViewProvider = DoubleCheck.provider(LauncherModule_ProvideLauncherViewFactory.create(launcherModuleParam));
      this.launcherActivityPresenterProvider = DoubleCheck.provider(LauncherActivityPresenter_Factory.create(provideLauncherModelProvider, provideLauncherViewProvider, rxErrorHandlerProvider, applicationProvider));
    }

    @Override
    public void inject(LauncherActivity activity) {
      // The instance returned by injectLauncherActivity is ignored; the call is made only for its
      // side effect.
      injectLauncherActivity(activity);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      // The presenter is the only member set on the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, launcherActivityPresenterProvider.get());
      return instance;
    }
  }
}
