/*
 * Performs field injection for LivePresenter. It holds six providers and, on injectMembers, pulls
 * one value from each and writes it into the matching presenter field. The static inject methods
 * do the actual writes and are also called directly by LivePresenter_Factory after it constructs a
 * presenter, so both paths set the same fields in the same order. The fields are assigned
 * directly, so they must be reachable from this package.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<LiveGridRecyclerAdapter> adapterProvider;

  private final Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider;

  public LivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LiveGridRecyclerAdapter> adapterProvider,
      Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.courseLiveRecyclerAdapterProvider = courseLiveRecyclerAdapterProvider;
  }

  /**
   * Forwards to the constructor. The returned injector can be reused, and each injectMembers call
   * fetches fresh values from the providers.
   */
  public static MembersInjector<LivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LiveGridRecyclerAdapter> adapterProvider,
      Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider) {
    return new LivePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider,
        courseLiveRecyclerAdapterProvider);
  }

  /**
   * The order is error handler, application, image loader, app manager, grid adapter, then course
   * adapter. A provider that throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(LivePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCourseLiveRecyclerAdapter(instance, courseLiveRecyclerAdapterProvider.get());
  }

  /**
   * Each setter overwrites its field without a null check, so passing null clears it.
   */
  public static void injectMErrorHandler(
      LivePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LivePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The grid adapter and the course adapter go into two separate fields, each from its own
   * provider.
   */
  public static void injectAdapter(LivePresenter instance, LiveGridRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCourseLiveRecyclerAdapter(
      LivePresenter instance, CourseLiveRecyclerAdapter courseLiveRecyclerAdapter) {
    instance.courseLiveRecyclerAdapter = courseLiveRecyclerAdapter;
  }
}
