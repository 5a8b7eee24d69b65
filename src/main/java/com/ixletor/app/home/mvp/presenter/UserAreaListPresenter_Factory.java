/*
 * Builds a UserAreaListPresenter in two stages. The model and view providers feed its constructor,
 * and the five remaining dependencies are then written into its fields through the static setters
 * of UserAreaListPresenter_MembersInjector. The factory holds only providers, not values, so each
 * call to get asks every provider again, and what the presenter receives depends on how those
 * providers are scoped. create and the public constructor are equivalent ways to capture the seven
 * providers.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.ui.public_adapter.AreaRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAreaListPresenter_Factory implements Factory<UserAreaListPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AreaRecyclerAdapter> adapterProvider;

  public UserAreaListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AreaRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserAreaListPresenter get() {
    // Construction must come before field assignment, so the presenter's constructor runs while
    // the error handler, application, image loader, app manager and adapter fields are still unset
    // and cannot use them.
    UserAreaListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    UserAreaListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UserAreaListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserAreaListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserAreaListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The adapter is written last, so code that reads several of these fields together sees them
    // all set only after get returns.
    UserAreaListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static UserAreaListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AreaRecyclerAdapter> adapterProvider) {
    return new UserAreaListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider);
  }

  /**
   * Calls only the constructor, so a presenter made this way has none of the five injected fields
   * set by this code.
   */
  public static UserAreaListPresenter newInstance(
      UserContract.Model model, UserContract.View rootView) {
    return new UserAreaListPresenter(model, rootView);
  }
}
