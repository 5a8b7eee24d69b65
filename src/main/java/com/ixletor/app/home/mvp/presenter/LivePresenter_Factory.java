/*
 * Builds fully injected LivePresenter objects for Dagger. It keeps eight providers, given to the
 * constructor or to create. Each get call pulls the model and view to construct a new presenter,
 * then pulls the other six values and writes them into its fields through
 * LivePresenter_MembersInjector's static setters. Whether two presenters share an adapter or error
 * handler depends only on what those providers return.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.LiveContract;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<LiveContract.Model> modelProvider;

  private final Provider<LiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<LiveGridRecyclerAdapter> adapterProvider;

  private final Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider;

  public LivePresenter_Factory(
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LiveGridRecyclerAdapter> adapterProvider,
      Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.courseLiveRecyclerAdapterProvider = courseLiveRecyclerAdapterProvider;
  }

  @Override
  public LivePresenter get() {
    // Constructor injection comes first because the field setters need an existing instance, and
    // every call creates a new presenter.
    LivePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The six fields are set only after the constructor returns, so LivePresenter's constructor
    // cannot rely on them. Each provider is asked once per get call, in the same order as
    // injectMembers.
    LivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LivePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    LivePresenter_MembersInjector.injectCourseLiveRecyclerAdapter(
        instance, courseLiveRecyclerAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor and does no checks on the providers.
   */
  public static LivePresenter_Factory create(
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<LiveGridRecyclerAdapter> adapterProvider,
      Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider) {
    return new LivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider,
        courseLiveRecyclerAdapterProvider);
  }

  /**
   * Builds a presenter from the two constructor arguments alone and injects no fields, so a caller
   * using it directly must set the six injected fields itself.
   */
  public static LivePresenter newInstance(LiveContract.Model model, LiveContract.View rootView) {
    return new LivePresenter(model, rootView);
  }
}
