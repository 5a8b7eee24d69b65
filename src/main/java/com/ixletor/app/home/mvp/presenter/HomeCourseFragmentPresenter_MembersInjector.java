/*
 * Fills the five field-injected members of HomeCourseFragmentPresenter: error handler,
 * application, image loader, app manager and course recycler adapter. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter, which writes the
 * presenter field directly. HomeCourseFragmentPresenter_Factory calls the same setters right after
 * it constructs a presenter. The model and view are not handled here, so the instance passed in
 * must already be constructed.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCourseFragmentPresenter_MembersInjector implements MembersInjector<HomeCourseFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CourseLiveRecyclerAdapter> recyclerAdapterProvider;

  public HomeCourseFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CourseLiveRecyclerAdapter> recyclerAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
  }

  /**
   * Wraps the providers without resolving them. Each later injectMembers call asks every provider
   * for a fresh value.
   */
  public static MembersInjector<HomeCourseFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CourseLiveRecyclerAdapter> recyclerAdapterProvider) {
    return new HomeCourseFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, recyclerAdapterProvider);
  }

  /**
   * Fields are written in a fixed order: error handler, application, image loader, app manager,
   * adapter. If a provider throws, the fields before it stay written and the ones after it stay
   * unset.
   */
  @Override
  public void injectMembers(HomeCourseFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
  }

  /**
   * Each static setter assigns the value exactly as given, null included, and overwrites any
   * earlier value. The setters write the presenter's fields directly, so those fields must be
   * visible from this package.
   */
  public static void injectMErrorHandler(HomeCourseFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomeCourseFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomeCourseFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomeCourseFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectRecyclerAdapter(HomeCourseFragmentPresenter instance,
      CourseLiveRecyclerAdapter recyclerAdapter) {
    instance.recyclerAdapter = recyclerAdapter;
  }
}
