/*
 * Builds AlbumDetailPresenter instances for Dagger from one Provider per dependency. Each get()
 * call constructs a new presenter from the model and view providers, then fills its five injected
 * fields through the static setters of AlbumDetailPresenter_MembersInjector. Construction has to
 * come first because those setters can only assign fields on an existing instance. The static
 * create method builds the factory, and newInstance builds a bare presenter without field
 * injection.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumDetailPresenter_Factory implements Factory<AlbumDetailPresenter> {
  private final Provider<AlbumContract.Model> modelProvider;

  private final Provider<AlbumContract.DetaileView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AlbumListAdapter> adapterProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() runs.
   */
  public AlbumDetailPresenter_Factory(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.DetaileView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AlbumListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AlbumDetailPresenter get() {
    // The constructor receives only the model and the view. The other dependencies are set
    // afterwards, in the same order that the injector's injectMembers uses.
    AlbumDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    AlbumDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlbumDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AlbumDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AlbumDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AlbumDetailPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // Each call resolves every provider again, so providers that hand out new objects give each
    // presenter its own dependencies.
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same seven
   * providers.
   */
  public static AlbumDetailPresenter_Factory create(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.DetaileView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AlbumListAdapter> adapterProvider) {
    return new AlbumDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  /**
   * Builds a presenter from constructor arguments only, so its injected fields stay null until
   * they are set separately.
   */
  public static AlbumDetailPresenter newInstance(
      AlbumContract.Model model, AlbumContract.DetaileView rootView) {
    return new AlbumDetailPresenter(model, rootView);
  }
}
