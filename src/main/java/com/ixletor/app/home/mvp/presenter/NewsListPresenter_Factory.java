/*
 * Builds a NewsListPresenter for Dagger: the news model and fragment view go to the constructor,
 * then the error handler, application, image loader, app manager and NewsListAdapter are set on
 * the new object through NewsListPresenter_MembersInjector's static setters. Providers are stored
 * at construction and read only in get(), once each per call.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.ui.more.news.adapter.NewsListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsContract.Model> modelProvider;

  private final Provider<NewsContract.FragmentView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NewsListAdapter> adapterProvider;

  public NewsListPresenter_Factory(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.FragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Constructor injection happens first, so none of the five fields below are set by this
    // factory while NewsListPresenter's constructor runs.
    NewsListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // A new presenter is built on every get(); whether the adapter and helpers are shared between
    // presenters depends on how their providers are scoped.
    NewsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static NewsListPresenter_Factory create(
      Provider<NewsContract.Model> modelProvider,
      Provider<NewsContract.FragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NewsListAdapter> adapterProvider) {
    return new NewsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Builds a presenter from only its model and view, so the five injected fields stay unset unless
   * they are set afterwards.
   */
  public static NewsListPresenter newInstance(
      NewsContract.Model model, NewsContract.FragmentView rootView) {
    return new NewsListPresenter(model, rootView);
  }
}
