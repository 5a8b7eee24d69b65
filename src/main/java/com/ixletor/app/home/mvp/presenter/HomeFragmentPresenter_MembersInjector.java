/*
 * Fills the nine injected fields of HomeFragmentPresenter from nine providers: the app manager,
 * the error handler, the image loader, five adapters and the application. The providers are stored
 * once when the injector is built, and injectMembers asks each one for a value on every call, so
 * whether two presenters share an adapter depends on how that provider is scoped. The fields are
 * written directly, which requires them to be visible from this package, and injectMembers has to
 * run after the presenter is constructed and before its code reads any of them.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.CategoryGridAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the form of a generated Dagger members injector: sets the presenter's
 * injected fields.
 */
public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  /**
   * Each provider stays unread until injectMembers; the constructor never calls get() on any of
   * them.
   */
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider;

  private final Provider<CategoryGridAdapter> categoryGridAdapterProvider;

  private final Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider;

  private final Provider<OfflineGridRecyclerAdapter> offlineGridRecyclerAdapterProvider;

  private final Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The constructor only stores the nine providers; since every parameter has a different type,
   * passing them in the wrong order does not compile.
   */
  public HomeFragmentPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider,
      Provider<CategoryGridAdapter> categoryGridAdapterProvider,
      Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider,
      Provider<OfflineGridRecyclerAdapter> offlineGridRecyclerAdapterProvider,
      Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider,
      Provider<Application> mApplicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.liveHorRecyclerAdapterProvider = liveHorRecyclerAdapterProvider;
    this.categoryGridAdapterProvider = categoryGridAdapterProvider;
    this.lecturerGridRecyclerAdapterProvider = lecturerGridRecyclerAdapterProvider;
    this.offlineGridRecyclerAdapterProvider = offlineGridRecyclerAdapterProvider;
    this.organizationGridRecyclerAdapterProvider = organizationGridRecyclerAdapterProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    // Each provider is asked once per call, in field order; if one throws, the fields after it
    // stay as they were.
    instance.mAppManager = mAppManagerProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.liveHorRecyclerAdapter = liveHorRecyclerAdapterProvider.get();
    instance.categoryGridAdapter = categoryGridAdapterProvider.get();
    instance.lecturerGridRecyclerAdapter = lecturerGridRecyclerAdapterProvider.get();
    instance.offlineGridRecyclerAdapter = offlineGridRecyclerAdapterProvider.get();
    instance.organizationGridRecyclerAdapter = organizationGridRecyclerAdapterProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
