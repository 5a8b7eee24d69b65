/*
 * Builds an OfflineListRecyclerAdapter from an OfflineModel. It pulls the model from modelProvider
 * and passes it to OfflineModule.provideOfflineRecylerAapter on every get() call, with no caching
 * in this class.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.model.OfflineModel;
import com.ixletor.app.home.mvp.ui.public_adapter.OfflineListRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineRecylerAapterFactory implements Factory<OfflineListRecyclerAdapter> {
  private final OfflineModule module;

  /**
   * Queried on each get(), so the adapter receives whatever model instance the provider yields at
   * that moment.
   */
  private final Provider<OfflineModel> modelProvider;

  public OfflineModule_ProvideOfflineRecylerAapterFactory(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OfflineListRecyclerAdapter get() {
    return provideOfflineRecylerAapter(module, modelProvider.get());
  }

  public static OfflineModule_ProvideOfflineRecylerAapterFactory create(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    return new OfflineModule_ProvideOfflineRecylerAapterFactory(module, modelProvider);
  }

  /**
   * Static form used when the caller already holds the module and model. A null adapter from the
   * module leads to a NullPointerException.
   */
  public static OfflineListRecyclerAdapter provideOfflineRecylerAapter(OfflineModule instance,
      OfflineModel model) {
    return Preconditions.checkNotNull(instance.provideOfflineRecylerAapter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
