/*
 * Builds HomeCourseFragmentPresenter objects for Dagger. The constructor only stores seven
 * providers. Each get() call asks the model and view providers for the two constructor arguments,
 * then fills the five remaining fields through the static setters of
 * HomeCourseFragmentPresenter_MembersInjector. Every get() constructs a new presenter, though
 * whether the injected values are shared depends on how each provider is bound. Fields are set
 * only after construction, so they are still null while the presenter's constructor runs.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeCourseFragmentPresenter_Factory implements Factory<HomeCourseFragmentPresenter> {
  /**
   * Together with rootViewProvider, this is one of only two providers whose values go into the
   * constructor; the other five are written into fields afterwards.
   */
  private final Provider<HomeContract.HomeModel> modelProvider;

  private final Provider<HomeContract.CoursesFragmentView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CourseLiveRecyclerAdapter> recyclerAdapterProvider;

  public HomeCourseFragmentPresenter_Factory(Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.CoursesFragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CourseLiveRecyclerAdapter> recyclerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
  }

  /**
   * Construction must come first, because the five inject calls write into the new instance. Each
   * provider's get() is called exactly once per presenter, so a provider that creates objects
   * gives every presenter its own.
   */
  @Override
  public HomeCourseFragmentPresenter get() {
    HomeCourseFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It keeps the providers without calling any of them, so
   * no dependency is resolved until get() runs.
   */
  public static HomeCourseFragmentPresenter_Factory create(
      Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.CoursesFragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CourseLiveRecyclerAdapter> recyclerAdapterProvider) {
    return new HomeCourseFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, recyclerAdapterProvider);
  }

  /**
   * Builds the presenter from already-resolved arguments and sets none of the field-injected
   * members. A caller that uses this outside get() must fill those fields itself, for example
   * through the members injector.
   */
  public static HomeCourseFragmentPresenter newInstance(HomeContract.HomeModel model,
      HomeContract.CoursesFragmentView rootView) {
    return new HomeCourseFragmentPresenter(model, rootView);
  }
}
