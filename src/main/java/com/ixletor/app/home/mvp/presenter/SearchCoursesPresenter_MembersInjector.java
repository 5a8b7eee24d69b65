/*
 * Sets the five injected fields of a SearchCoursesPresenter from stored providers. injectMembers
 * reads each provider once and writes the value through a static setter. The static setters are
 * also called directly by SearchCoursesPresenter_Factory once constructor injection has finished.
 * The setters assign package-private fields, which is why this class lives in the presenter's
 * package.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider per injected field, matching the last five providers held by
 * SearchCoursesPresenter_Factory.
 */
public final class SearchCoursesPresenter_MembersInjector implements MembersInjector<SearchCoursesPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CourseLiveRecyclerAdapter> adapterProvider;

  public SearchCoursesPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider, 
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that stores the providers; none is queried before injectMembers.
   */
  public static MembersInjector<SearchCoursesPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider, 
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    return new SearchCoursesPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Each call queries every provider again, so calling it a second time can replace the adapter
   * the presenter is already filling.
   */
  @Override
  public void injectMembers(SearchCoursesPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field assignment that relies on the field's default access and on this class sharing
   * its package.
   */
  public static void injectMErrorHandler(SearchCoursesPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchCoursesPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SearchCoursesPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SearchCoursesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the adapter that searchCourses fills and whose footers it adjusts.
   */
  public static void injectAdapter(SearchCoursesPresenter instance, CourseLiveRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
