/*
 * Binds OrderContract.Model by resolving a concrete OrderModel from modelProvider and passing it
 * through OrderModule.provideOrderModel. Neither step is cached, so each get() repeats them.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrderContract;
import com.ixletor.app.home.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(OrderModule module,
      Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // If modelProvider.get() throws, the module method is never called.
    return provideOrderModel(module, modelProvider.get());
  }

  public static OrderModule_ProvideOrderModelFactory create(OrderModule module,
      Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /**
   * The module's return value must be non-null, or checkNotNull throws a NullPointerException.
   */
  public static OrderContract.Model provideOrderModel(OrderModule instance, OrderModel orderModel) {
    return Preconditions.checkNotNull(instance.provideOrderModel(orderModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
