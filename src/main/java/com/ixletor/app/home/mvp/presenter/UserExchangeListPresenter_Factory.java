/*
 * Builds a UserExchangeListPresenter. Its constructor receives a UserContract model and view, and
 * the error handler, application, image loader, app manager and UserExchangeRecordRecyclerAdapter
 * are then assigned to its fields through the static setters of
 * UserExchangeListPresenter_MembersInjector. Only providers are stored, so every get call queries
 * all seven providers again. The layout matches the area list factory apart from the adapter type.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.ui.public_adapter.UserExchangeRecordRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserExchangeListPresenter_Factory
    implements Factory<UserExchangeListPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the list adapter for exchange records, the only dependency type that differs from the
   * area list factory.
   */
  private final Provider<UserExchangeRecordRecyclerAdapter> adapterProvider;

  public UserExchangeListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserExchangeRecordRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserExchangeListPresenter get() {
    // The model and view are fetched in that order and passed to the constructor before any field
    // is set, so the constructor cannot rely on the injected fields.
    UserExchangeListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    UserExchangeListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserExchangeListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UserExchangeListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UserExchangeListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // After this last assignment all five fields are set. If a provider throws midway, get returns
    // nothing and the partly filled presenter is dropped.
    UserExchangeListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static UserExchangeListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<UserExchangeRecordRecyclerAdapter> adapterProvider) {
    return new UserExchangeListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  /**
   * Skips field injection entirely, so a caller using this alone must set the five fields itself,
   * for example through UserExchangeListPresenter_MembersInjector.injectMembers.
   */
  public static UserExchangeListPresenter newInstance(
      UserContract.Model model, UserContract.View rootView) {
    return new UserExchangeListPresenter(model, rootView);
  }
}
