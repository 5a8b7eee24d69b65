/*
 * Sets the two field-injected dependencies of LauncherActivityPresenter, the error handler and the
 * application. The static inject methods let the factory fill a presenter it has just constructed
 * without an injector instance; injectMembers does the same from the stored providers, asking each
 * for a value on every call.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherActivityPresenter_MembersInjector implements MembersInjector<LauncherActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LauncherActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LauncherActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LauncherActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(LauncherActivityPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so the presenter's field must be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LauncherActivityPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
