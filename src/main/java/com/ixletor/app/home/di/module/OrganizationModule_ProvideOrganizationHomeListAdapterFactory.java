/*
 * Supplies an OrganizationHomeRecyclerAdapter from
 * OrganizationModule.provideOrganizationHomeListAdapter. It takes no model, and each get() asks
 * the module again instead of reusing a stored adapter.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationHomeRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationHomeListAdapterFactory implements Factory<OrganizationHomeRecyclerAdapter> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationHomeListAdapterFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationHomeRecyclerAdapter get() {
    return provideOrganizationHomeListAdapter(module);
  }

  public static OrganizationModule_ProvideOrganizationHomeListAdapterFactory create(
      OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationHomeListAdapterFactory(module);
  }

  /**
   * The adapter depends only on the module instance. A null return leads to a NullPointerException
   * carrying the message below.
   */
  public static OrganizationHomeRecyclerAdapter provideOrganizationHomeListAdapter(
      OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationHomeListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
