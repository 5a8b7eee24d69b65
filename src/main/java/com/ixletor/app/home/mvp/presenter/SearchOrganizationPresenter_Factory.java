/*
 * Builds SearchOrganizationPresenter instances from three providers. Each get call first
 * constructs the presenter with the model and view taken from their providers. It then writes the
 * error handler into the presenter through SearchOrganizationPresenter_MembersInjector. Every call
 * asks each provider again and creates a new presenter. create and newInstance are the static
 * entry points for building the factory and for the bare construction step.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.home.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchOrganizationPresenter_Factory implements Factory<SearchOrganizationPresenter> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.SearchOrganizationView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchOrganizationPresenter_Factory(Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.SearchOrganizationView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SearchOrganizationPresenter get() {
    // The order matters: the error handler is set only after construction, so the presenter's
    // constructor cannot rely on it.
    SearchOrganizationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchOrganizationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SearchOrganizationPresenter_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.SearchOrganizationView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchOrganizationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * This only constructs the presenter, and leaves mErrorHandler unset until injectMErrorHandler
   * is called.
   */
  public static SearchOrganizationPresenter newInstance(SearchContract.Model model,
      SearchContract.SearchOrganizationView rootView) {
    return new SearchOrganizationPresenter(model, rootView);
  }
}
