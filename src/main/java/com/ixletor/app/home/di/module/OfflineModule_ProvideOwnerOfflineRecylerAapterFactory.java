/*
 * Supplies an OwnerOfflineListRecyclerAdapter by resolving an OfflineModel and handing it to
 * OfflineModule.provideOwnerOfflineRecylerAapter. Each get() performs both steps again, so
 * repeated calls may return different adapters unless the module itself returns a shared one.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.model.OfflineModel;
import com.ixletor.app.home.mvp.ui.public_adapter.OwnerOfflineListRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOwnerOfflineRecylerAapterFactory implements Factory<OwnerOfflineListRecyclerAdapter> {
  private final OfflineModule module;

  private final Provider<OfflineModel> modelProvider;

  public OfflineModule_ProvideOwnerOfflineRecylerAapterFactory(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OwnerOfflineListRecyclerAdapter get() {
    // The provider is resolved before the module is called, so errors from building the model
    // surface first.
    return provideOwnerOfflineRecylerAapter(module, modelProvider.get());
  }

  public static OfflineModule_ProvideOwnerOfflineRecylerAapterFactory create(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    return new OfflineModule_ProvideOwnerOfflineRecylerAapterFactory(module, modelProvider);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException carrying the message below.
   */
  public static OwnerOfflineListRecyclerAdapter provideOwnerOfflineRecylerAapter(
      OfflineModule instance, OfflineModel model) {
    return Preconditions.checkNotNull(instance.provideOwnerOfflineRecylerAapter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
