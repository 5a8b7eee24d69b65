/*
 * Fills the five injected fields of an existing UserExchangeListPresenter. injectMembers draws one
 * value from each stored provider and passes it to a static setter.
 * UserExchangeListPresenter_Factory.get calls those same setters with its own providers, so field
 * assignment happens in one place for both routes. Because the setters assign the fields directly,
 * those fields cannot be private.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.UserExchangeRecordRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserExchangeListPresenter_MembersInjector
    implements MembersInjector<UserExchangeListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<UserExchangeRecordRecyclerAdapter> adapterProvider;

  public UserExchangeListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserExchangeRecordRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<UserExchangeListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserExchangeRecordRecyclerAdapter> adapterProvider) {
    return new UserExchangeListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  /**
   * Each call invokes every provider's get exactly once. Whether the presenter receives a shared
   * or a new object depends on the providers' scoping, not on this method.
   */
  @Override
  public void injectMembers(UserExchangeListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These setters check nothing: null values are stored as they are, and a null instance raises a
   * NullPointerException on assignment.
   */
  public static void injectMErrorHandler(
      UserExchangeListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      UserExchangeListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      UserExchangeListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      UserExchangeListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Typed to UserExchangeRecordRecyclerAdapter, so it cannot receive the area list adapter even
   * though the field name matches.
   */
  public static void injectAdapter(
      UserExchangeListPresenter instance, UserExchangeRecordRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
