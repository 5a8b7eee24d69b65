/*
 * Supplies SearchContract.SearchOrganizationView by reading the module's organizationView on each
 * get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchOrganizationViewFactory implements Factory<SearchContract.SearchOrganizationView> {
  private final SearchModule module;

  public SearchModule_ProvideSearchOrganizationViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.SearchOrganizationView get() {
    return provideSearchOrganizationView(module);
  }

  public static SearchModule_ProvideSearchOrganizationViewFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchOrganizationViewFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module was built with
   * SearchContract.View, since organizationView is then null. A component must request this view
   * only from a module built for the organisation search.
   */
  public static SearchContract.SearchOrganizationView provideSearchOrganizationView(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchOrganizationView());
  }
}
