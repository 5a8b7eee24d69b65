/*
 * Fills the error-handler field of a SearchOrganizationPresenter from a provider. injectMembers
 * takes a fresh value from the provider each time. The static injectMErrorHandler is also called
 * directly by the presenter's factory, just after construction.
 */
package com.ixletor.app.home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchOrganizationPresenter_MembersInjector implements MembersInjector<SearchOrganizationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SearchOrganizationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SearchOrganizationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SearchOrganizationPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SearchOrganizationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(SearchOrganizationPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This writes the field directly, so the field must stay non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
