/*
 * Assigns the seven non-constructor dependencies of ExamOwnerPresenter by writing straight into
 * its fields. An instance built with create holds one Provider per field and, in injectMembers,
 * pulls a value from each and hands it to the matching static inject method.
 * ExamOwnerPresenter_Factory calls those same static methods directly after constructing the
 * presenter. Because the writes are plain field assignments made from this class, those fields in
 * ExamOwnerPresenter must be visible within this package.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExamOwnerPresenter_MembersInjector implements MembersInjector<ExamOwnerPresenter> {
  /**
   * Providers are kept rather than values, so every injectMembers call invokes get() again and
   * uses whatever each binding returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ExamRecyclerAdapter> adapterProvider;

  private final Provider<ExamCollectRecyclerAdapter> collectAdapterProvider;

  private final Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ExamOwnerPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ExamRecyclerAdapter> adapterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider,
      Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.collectAdapterProvider = collectAdapterProvider;
    this.mExamOwnerAdapterProvider = mExamOwnerAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<ExamOwnerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ExamRecyclerAdapter> adapterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider,
      Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider) {
    return new ExamOwnerPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, collectAdapterProvider, mExamOwnerAdapterProvider);
  }

  /**
   * Writes the fields in declaration order; a null provider result is stored as is, and a null
   * instance throws NullPointerException at the first assignment, after mErrorHandlerProvider has
   * already been called.
   */
  @Override
  public void injectMembers(ExamOwnerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCollectAdapter(instance, collectAdapterProvider.get());
    injectMExamOwnerAdapter(instance, mExamOwnerAdapterProvider.get());
  }

  /**
   * Each static inject method overwrites its field unconditionally, so calling it a second time
   * replaces any earlier value; these static methods are the entry points the factory uses.
   */
  public static void injectMErrorHandler(ExamOwnerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ExamOwnerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ExamOwnerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ExamOwnerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * adapter, collectAdapter and mExamOwnerAdapter are three separate fields, each with its own
   * provider and setter, so replacing one adapter leaves the other two untouched.
   */
  public static void injectAdapter(ExamOwnerPresenter instance, ExamRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCollectAdapter(ExamOwnerPresenter instance,
      ExamCollectRecyclerAdapter collectAdapter) {
    instance.collectAdapter = collectAdapter;
  }

  public static void injectMExamOwnerAdapter(ExamOwnerPresenter instance,
      ExamOwnerAdapter mExamOwnerAdapter) {
    instance.mExamOwnerAdapter = mExamOwnerAdapter;
  }
}
