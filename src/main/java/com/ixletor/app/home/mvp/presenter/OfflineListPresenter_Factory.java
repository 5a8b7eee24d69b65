/*
 * Builds OfflineListPresenter objects for Dagger. get first constructs the presenter from a model
 * and a root view through newInstance. It then sets five more fields through the static setters of
 * OfflineListPresenter_MembersInjector before returning it. Each get call asks each of the seven
 * providers once, in a fixed order. Whether values are shared between presenters therefore rests
 * on the providers' own scoping.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.OfflineContract;
import com.ixletor.app.home.mvp.ui.public_adapter.OfflineListRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfflineListPresenter_Factory implements Factory<OfflineListPresenter> {
  private final Provider<OfflineContract.Model> modelProvider;

  private final Provider<OfflineContract.OfflineListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<OfflineListRecyclerAdapter> adapterProvider;

  /**
   * Only the providers are kept here; no model, view or other dependency is requested until get is
   * called.
   */
  public OfflineListPresenter_Factory(Provider<OfflineContract.Model> modelProvider,
      Provider<OfflineContract.OfflineListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<OfflineListRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OfflineListPresenter get() {
    // The constructor runs before any field injection. Code inside the presenter's constructor
    // therefore sees the error handler, application, image loader, app manager and adapter fields
    // still unset.
    OfflineListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field values are requested after the model and view. A failing provider here leaves an
    // already-constructed presenter with the remaining fields unset, and get throws instead of
    // returning it.
    OfflineListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OfflineListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OfflineListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OfflineListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OfflineListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Returns the same result as calling the public constructor with these seven providers.
   */
  public static OfflineListPresenter_Factory create(Provider<OfflineContract.Model> modelProvider,
      Provider<OfflineContract.OfflineListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<OfflineListRecyclerAdapter> adapterProvider) {
    return new OfflineListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * This method only calls the constructor. A presenter obtained from it has none of the five
   * injected fields set unless the caller applies the members injector's setters afterwards.
   */
  public static OfflineListPresenter newInstance(OfflineContract.Model model,
      OfflineContract.OfflineListView rootView) {
    return new OfflineListPresenter(model, rootView);
  }
}
