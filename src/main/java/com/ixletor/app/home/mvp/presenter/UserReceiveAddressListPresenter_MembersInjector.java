/*
 * Fills the five injected fields of a built UserReceiveAddressListPresenter. injectMembers() sets
 * them all together, while the static setters set one at a time;
 * UserReceiveAddressListPresenter_Factory calls those setters after construction. Providers are
 * stored once and asked again on every injectMembers() call, so repeated injection overwrites
 * earlier values. The model and view are left to the constructor.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserReceiveAddressListPresenter_MembersInjector implements MembersInjector<UserReceiveAddressListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ReceiveAddressRecyclerAdapter> adapterProvider;

  // Holds the providers only, and none is queried until injectMembers() runs.
  public UserReceiveAddressListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveAddressRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UserReceiveAddressListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveAddressRecyclerAdapter> adapterProvider) {
    return new UserReceiveAddressListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UserReceiveAddressListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Static, so the factory can set the field without holding an injector instance. It assigns
  // directly, with no null check.
  public static void injectMErrorHandler(UserReceiveAddressListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserReceiveAddressListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserReceiveAddressListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserReceiveAddressListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Last of the five setters, and the factory's get() calls it last as well, after the image
  // loader and app manager are set.
  public static void injectAdapter(UserReceiveAddressListPresenter instance,
      ReceiveAddressRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
