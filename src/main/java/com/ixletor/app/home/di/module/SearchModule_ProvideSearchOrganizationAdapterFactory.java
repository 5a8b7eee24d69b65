/*
 * Supplies a SearchOrganizationAdapter by calling the module's package-private provider on every
 * get(). That provider constructs a new adapter on each call, so this factory alone returns a
 * different adapter on each get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.main.adapter.SearchOrganizationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchOrganizationAdapterFactory implements Factory<SearchOrganizationAdapter> {
  private final SearchModule module;

  public SearchModule_ProvideSearchOrganizationAdapterFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchOrganizationAdapter get() {
    return provideSearchOrganizationAdapter(module);
  }

  public static SearchModule_ProvideSearchOrganizationAdapterFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchOrganizationAdapterFactory(module);
  }

  /**
   * The module builds the adapter with new, so the value is never null here, but the null check
   * still runs.
   */
  public static SearchOrganizationAdapter provideSearchOrganizationAdapter(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchOrganizationAdapter());
  }
}
