/*
 * Builds UserReceiveAddressListPresenter objects for Dagger in two steps: the constructor takes
 * the model and view, then five fields are set through the static setters of
 * UserReceiveAddressListPresenter_MembersInjector. It follows the same path as the note list
 * factory but fills a single adapter, a ReceiveAddressRecyclerAdapter. All seven providers are
 * kept from construction on and queried anew on each get() call.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserReceiveAddressListPresenter_Factory implements Factory<UserReceiveAddressListPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The only adapter source here; this factory fills no second adapter field.
  private final Provider<ReceiveAddressRecyclerAdapter> adapterProvider;

  // Stores the seven providers without calling any, so binding failures appear only when get()
  // runs.
  public UserReceiveAddressListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveAddressRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserReceiveAddressListPresenter get() {
    // Makes seven lookups per get(): two for the constructor and five for fields, in the order
    // below. An exception from any of them discards the instance, so no partly filled presenter is
    // returned.
    UserReceiveAddressListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UserReceiveAddressListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserReceiveAddressListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserReceiveAddressListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserReceiveAddressListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UserReceiveAddressListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static UserReceiveAddressListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ReceiveAddressRecyclerAdapter> adapterProvider) {
    return new UserReceiveAddressListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  // Returns a presenter whose five injected fields are still as the constructor left them. Pair it
  // with the members injector's injectMembers to fill them.
  public static UserReceiveAddressListPresenter newInstance(UserContract.Model model,
      UserContract.View rootView) {
    return new UserReceiveAddressListPresenter(model, rootView);
  }
}
