/*
 * Builds LauncherActivityPresenter for Dagger in two steps: the constructor receives the model and
 * view, and then the error handler and application are set as fields through the members
 * injector's static methods. Each get() makes a new presenter and asks each of the four providers
 * for a value once.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.LauncherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherActivityPresenter_Factory implements Factory<LauncherActivityPresenter> {
  private final Provider<LauncherContract.LauncherModel> modelProvider;

  private final Provider<LauncherContract.LauncherView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherActivityPresenter_Factory(
      Provider<LauncherContract.LauncherModel> modelProvider,
      Provider<LauncherContract.LauncherView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LauncherActivityPresenter get() {
    // The constructor takes only the model and view; mErrorHandler and mApplication stay null
    // until the next two lines set them.
    LauncherActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LauncherActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LauncherActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers without calling them; newInstance skips field injection, so a
   * presenter made by it alone has no error handler or application.
   */
  public static LauncherActivityPresenter_Factory create(
      Provider<LauncherContract.LauncherModel> modelProvider,
      Provider<LauncherContract.LauncherView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new LauncherActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  public static LauncherActivityPresenter newInstance(LauncherContract.LauncherModel model,
      LauncherContract.LauncherView rootView) {
    return new LauncherActivityPresenter(model, rootView);
  }
}
