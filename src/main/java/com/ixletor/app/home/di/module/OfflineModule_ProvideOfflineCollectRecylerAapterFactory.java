/*
 * Supplies an OwnerCollectOfflineRecyclerAdapter by resolving an OfflineModel from its provider
 * and passing it to OfflineModule.provideOfflineCollectRecylerAapter. Nothing is cached here, so
 * each get() resolves the model and calls the module again.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.model.OfflineModel;
import com.ixletor.app.home.mvp.ui.public_adapter.OwnerCollectOfflineRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineCollectRecylerAapterFactory implements Factory<OwnerCollectOfflineRecyclerAdapter> {
  private final OfflineModule module;

  /**
   * Resolved lazily, once per get() call, rather than in the constructor.
   */
  private final Provider<OfflineModel> modelProvider;

  public OfflineModule_ProvideOfflineCollectRecylerAapterFactory(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OwnerCollectOfflineRecyclerAdapter get() {
    return provideOfflineCollectRecylerAapter(module, modelProvider.get());
  }

  public static OfflineModule_ProvideOfflineCollectRecylerAapterFactory create(
      OfflineModule module, Provider<OfflineModel> modelProvider) {
    return new OfflineModule_ProvideOfflineCollectRecylerAapterFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance. If the module returns null, checkNotNull throws a
   * NullPointerException with the message below instead of passing null on.
   */
  public static OwnerCollectOfflineRecyclerAdapter provideOfflineCollectRecylerAapter(
      OfflineModule instance, OfflineModel model) {
    return Preconditions.checkNotNull(instance.provideOfflineCollectRecylerAapter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
