/*
 * Supplies an OrganizationRecyclerAdapter from OrganizationModule.provideOrganizationListAdapter,
 * without any model dependency. The factory keeps no adapter of its own, so each get() asks the
 * module again.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationListAdapterFactory implements Factory<OrganizationRecyclerAdapter> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationListAdapterFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationRecyclerAdapter get() {
    return provideOrganizationListAdapter(module);
  }

  public static OrganizationModule_ProvideOrganizationListAdapterFactory create(
      OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationListAdapterFactory(module);
  }

  /**
   * The module alone decides which adapter comes back. A null result becomes a
   * NullPointerException.
   */
  public static OrganizationRecyclerAdapter provideOrganizationListAdapter(OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
