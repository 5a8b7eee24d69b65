/*
 * Supplies an OrderListRecyclerAdapter by resolving an OrderModel and passing it to
 * OrderModule.provideOrderAdapter. The factory stores only the module and the provider, and
 * repeats both lookups on each get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.model.OrderModel;
import com.ixletor.app.home.mvp.ui.public_adapter.OrderListRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderAdapterFactory implements Factory<OrderListRecyclerAdapter> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderAdapterFactory(OrderModule module,
      Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListRecyclerAdapter get() {
    // The model lookup happens before the module call on every invocation, so a failing provider
    // stops the adapter from being built.
    return provideOrderAdapter(module, modelProvider.get());
  }

  public static OrderModule_ProvideOrderAdapterFactory create(OrderModule module,
      Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderAdapterFactory(module, modelProvider);
  }

  /**
   * A null adapter is turned into a NullPointerException carrying the message below.
   */
  public static OrderListRecyclerAdapter provideOrderAdapter(OrderModule instance,
      OrderModel model) {
    return Preconditions.checkNotNull(instance.provideOrderAdapter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
