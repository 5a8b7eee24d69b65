/*
 * Builds a MoneyDetailsPresenter for Dagger in two stages: the model and list view go through the
 * constructor, then the error handler, application, image loader, app manager and list adapter are
 * written into the presenter's fields through MoneyDetailsPresenter_MembersInjector's static
 * setters. The seven providers are stored at construction and read only inside get(), so nothing
 * is resolved until a presenter is requested.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.MoneyContract;
import com.ixletor.app.home.mvp.ui.public_adapter.MoneyDetailsListRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each call to get() builds a new presenter, since newInstance always calls the constructor;
 * whether the injected collaborators are shared depends on how the providers are scoped.
 */
public final class MoneyDetailsPresenter_Factory implements Factory<MoneyDetailsPresenter> {
  private final Provider<MoneyContract.Model> modelProvider;

  private final Provider<MoneyContract.ListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MoneyDetailsListRecyclerAdapter> adapterProvider;

  public MoneyDetailsPresenter_Factory(
      Provider<MoneyContract.Model> modelProvider,
      Provider<MoneyContract.ListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MoneyDetailsListRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MoneyDetailsPresenter get() {
    // The constructor runs before any field setter below, so the presenter's constructor sees none
    // of the five injected fields set by this factory.
    MoneyDetailsPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as injectMembers in the members injector, and each
    // provider is asked exactly once per get().
    MoneyDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MoneyDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MoneyDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MoneyDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MoneyDetailsPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static MoneyDetailsPresenter_Factory create(
      Provider<MoneyContract.Model> modelProvider,
      Provider<MoneyContract.ListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MoneyDetailsListRecyclerAdapter> adapterProvider) {
    return new MoneyDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Plain constructor call with no field injection, so a presenter built only through this keeps
   * its five injected fields unset.
   */
  public static MoneyDetailsPresenter newInstance(
      MoneyContract.Model model, MoneyContract.ListView rootView) {
    return new MoneyDetailsPresenter(model, rootView);
  }
}
