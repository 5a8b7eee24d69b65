/*
 * Supplies the OrderContract.View returned by OrderModule. The module is called again on each
 * get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return provideOrderView(module);
  }

  public static OrderModule_ProvideOrderViewFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  /**
   * A null view from the module is rejected with a NullPointerException.
   */
  public static OrderContract.View provideOrderView(OrderModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
