/*
 * Injects the error handler, app manager, application and image loader into a
 * NewsDetailsPresenter. Providers are stored at construction and read only in injectMembers, with
 * one get each in that order. Each value goes to a static setter that writes the package-visible
 * field. The setters also work alone, so a single field can be replaced without going through the
 * providers.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailsPresenter_MembersInjector implements MembersInjector<NewsDetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * A null provider is stored as it is and fails only when injectMembers calls get on it.
   */
  public NewsDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Equivalent to the constructor; the argument order must match it.
   */
  public static MembersInjector<NewsDetailsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new NewsDetailsPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(NewsDetailsPresenter instance) {
    // Fetches run in field order. A provider that throws stops injection and leaves the later
    // fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMErrorHandler(NewsDetailsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NewsDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(NewsDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NewsDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
