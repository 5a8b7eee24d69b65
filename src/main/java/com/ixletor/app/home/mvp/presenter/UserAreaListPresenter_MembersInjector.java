/*
 * Writes the five field dependencies of an already constructed UserAreaListPresenter.
 * injectMembers pulls one value from each provider and hands it to the matching static setter.
 * UserAreaListPresenter_Factory.get calls the same setters directly, so both paths assign fields
 * identically. The setters write the fields directly, which requires those fields to be visible
 * within this package.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.AreaRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAreaListPresenter_MembersInjector
    implements MembersInjector<UserAreaListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AreaRecyclerAdapter> adapterProvider;

  public UserAreaListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AreaRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserAreaListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AreaRecyclerAdapter> adapterProvider) {
    return new UserAreaListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  /**
   * Reads each provider once per call, in the order error handler, application, image loader, app
   * manager, adapter. Calling it twice on the same presenter overwrites every field with fresh
   * provider results.
   */
  @Override
  public void injectMembers(UserAreaListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each static setter performs a plain assignment with no checks: a null value is stored as null,
   * and a null instance fails with a NullPointerException.
   */
  public static void injectMErrorHandler(
      UserAreaListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserAreaListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserAreaListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserAreaListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Takes the adapter from the caller rather than from adapterProvider, so the factory can supply
   * it without building a MembersInjector.
   */
  public static void injectAdapter(
      UserAreaListPresenter instance, AreaRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
