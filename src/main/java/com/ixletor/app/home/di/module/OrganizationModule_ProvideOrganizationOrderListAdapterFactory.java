/*
 * Supplies an OrderListRecyclerAdapter from OrganizationModule. Unlike the OrderModule factory for
 * the same adapter type, it passes no OrderModel, and each get() calls the module again.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.OrderListRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationOrderListAdapterFactory implements Factory<OrderListRecyclerAdapter> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationOrderListAdapterFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrderListRecyclerAdapter get() {
    return provideOrganizationOrderListAdapter(module);
  }

  public static OrganizationModule_ProvideOrganizationOrderListAdapterFactory create(
      OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationOrderListAdapterFactory(module);
  }

  /**
   * The module method takes no arguments, so the adapter comes entirely from the module. A null
   * return makes checkNotNull throw a NullPointerException.
   */
  public static OrderListRecyclerAdapter provideOrganizationOrderListAdapter(
      OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationOrderListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
