/*
 * Builds a ReviewPresenter for Dagger. The model and view are passed through the constructor, and
 * then the five injected fields are set through the static setters of
 * ReviewPresenter_MembersInjector. Each get() call reads every provider once and returns a new
 * presenter. Providers are stored by create or the constructor and are only queried inside get().
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.ReviewContract;
import com.ixletor.app.home.mvp.ui.owner.review.adapter.ReviewListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and per injected field of ReviewPresenter.
 */
public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  private final Provider<ReviewContract.Model> modelProvider;

  private final Provider<ReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ReviewListAdapter> adapterProvider;

  public ReviewPresenter_Factory(
      Provider<ReviewContract.Model> modelProvider, 
      Provider<ReviewContract.View> rootViewProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider, 
      Provider<ReviewListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The constructor runs first, so the injected fields are unset while the constructor runs. Field
   * injection then runs in this order: error handler, application, image loader, app manager,
   * adapter.
   */
  @Override
  public ReviewPresenter get() {
    ReviewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ReviewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReviewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReviewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReviewPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static ReviewPresenter_Factory create(
      Provider<ReviewContract.Model> modelProvider, 
      Provider<ReviewContract.View> rootViewProvider, 
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider, 
      Provider<ReviewListAdapter> adapterProvider) {
    return new ReviewPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Creates the presenter by constructor alone, with no field injection. A caller must inject the
   * fields afterwards, or the presenter's error handler, application and adapter stay null.
   */
  public static ReviewPresenter newInstance(ReviewContract.Model model, ReviewContract.View rootView) {
    return new ReviewPresenter(model, rootView);
  }
}
