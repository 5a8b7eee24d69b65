/*
 * Builds a SearchCoursesPresenter for Dagger. The model and view are passed through the
 * constructor, and then the five injected fields are set through the static setters of
 * SearchCoursesPresenter_MembersInjector. Each get() call reads every provider once and returns a
 * new presenter, with page starting at 1 and isFirst set. The stored providers are only queried
 * inside get(), never when create builds the factory.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor argument and each injected field of
 * SearchCoursesPresenter.
 */
public final class SearchCoursesPresenter_Factory implements Factory<SearchCoursesPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CourseLiveRecyclerAdapter> adapterProvider;

  public SearchCoursesPresenter_Factory(
      Provider<SearchContract.Model> modelProvider, 
      Provider<SearchContract.View> rootViewProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider, 
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Constructor injection comes first, so the error handler, application and adapter are unset
   * while the constructor runs. They are filled right after, in a fixed order that ends with the
   * adapter.
   */
  @Override
  public SearchCoursesPresenter get() {
    SearchCoursesPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SearchCoursesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchCoursesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchCoursesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchCoursesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchCoursesPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the seven providers without calling them.
   */
  public static SearchCoursesPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider, 
      Provider<SearchContract.View> rootViewProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider, 
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    return new SearchCoursesPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Creates the presenter without injecting any fields. Callers that use it directly must set the
   * error handler, application and adapter themselves before any search method runs.
   */
  public static SearchCoursesPresenter newInstance(
      SearchContract.Model model, SearchContract.View rootView) {
    return new SearchCoursesPresenter(model, rootView);
  }
}
