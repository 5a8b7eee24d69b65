/*
 * Builds ExamOwnerPresenter objects: it holds one Provider per dependency, and each get() call
 * constructs a presenter from the model and view providers, then fills its seven remaining fields
 * through the static setters of ExamOwnerPresenter_MembersInjector. Construction comes before
 * field assignment, so those seven fields are still unset while the presenter's constructor runs.
 * The static create and newInstance methods let callers build the factory, or a bare presenter,
 * without going through get().
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExamOwnerPresenter_Factory implements Factory<ExamOwnerPresenter> {
  /**
   * Only modelProvider and rootViewProvider feed the presenter's constructor; the other seven
   * providers are read after construction, in the order their fields are declared here.
   */
  private final Provider<ExamContract.ExamModel> modelProvider;

  private final Provider<ExamContract.ExamOwnerView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ExamRecyclerAdapter> adapterProvider;

  private final Provider<ExamCollectRecyclerAdapter> collectAdapterProvider;

  private final Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ExamOwnerPresenter_Factory(
      Provider<ExamContract.ExamModel> modelProvider,
      Provider<ExamContract.ExamOwnerView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ExamRecyclerAdapter> adapterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider,
      Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.collectAdapterProvider = collectAdapterProvider;
    this.mExamOwnerAdapterProvider = mExamOwnerAdapterProvider;
  }

  @Override
  public ExamOwnerPresenter get() {
    // Each get() asks every provider once, so whether the presenter receives shared or fresh
    // collaborators depends on how each Provider is bound, not on this factory.
    ExamOwnerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // No setter reads another field, so this order only matters if a provider's get() has side
    // effects.
    ExamOwnerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExamOwnerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExamOwnerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExamOwnerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExamOwnerPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ExamOwnerPresenter_MembersInjector.injectCollectAdapter(instance, collectAdapterProvider.get());
    ExamOwnerPresenter_MembersInjector.injectMExamOwnerAdapter(instance, mExamOwnerAdapterProvider.get());
    // Every injected field holds whatever its provider returned, with no null check.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and wrapping
   * them unchanged.
   */
  public static ExamOwnerPresenter_Factory create(
      Provider<ExamContract.ExamModel> modelProvider,
      Provider<ExamContract.ExamOwnerView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ExamRecyclerAdapter> adapterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider,
      Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider) {
    return new ExamOwnerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, collectAdapterProvider, mExamOwnerAdapterProvider);
  }

  /**
   * Builds a presenter from only model and view; unlike get(), it leaves the seven injected fields
   * unset, so the members injector has to fill them before those fields are used.
   */
  public static ExamOwnerPresenter newInstance(ExamContract.ExamModel model,
      ExamContract.ExamOwnerView rootView) {
    return new ExamOwnerPresenter(model, rootView);
  }
}
