/*
 * Sets the error handler, application and grid adapter of a MallFragmentPresenter from three
 * providers. injectMembers fetches one value from each, in that order, and writes it through
 * static setters that assign the package-visible fields directly. The same setters can set any one
 * field alone.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallFragmentPresenter_MembersInjector implements MembersInjector<MallFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<MallGridRecyclerAdapter> adapterProvider;

  /**
   * Providers are only stored here; nothing is fetched yet.
   */
  public MallFragmentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<MallGridRecyclerAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MallFragmentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<MallGridRecyclerAdapter> adapterProvider) {
    return new MallFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MallFragmentPresenter instance) {
    // The adapter comes from its provider on every call, so whether two presenters share one
    // adapter depends on that provider.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(MallFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MallFragmentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The presenter writes every page it loads into the adapter set here.
   */
  public static void injectAdapter(MallFragmentPresenter instance, MallGridRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
