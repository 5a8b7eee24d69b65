/*
 * Sets a MallPresenter's error handler and application from two stored providers. injectMembers
 * fetches one value from each, the error handler first. The static setters assign the
 * package-visible fields directly, so either field can be set alone.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallPresenter_MembersInjector implements MembersInjector<MallPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers runs.
   */
  public MallPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new MallPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallPresenter instance) {
    // Calls get on each provider again for every injected presenter. A provider that caches its
    // value hands the same object to every presenter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(MallPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MallPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
