/*
 * Binds OfflineContract.Model by handing a concrete OfflineModel, taken from modelProvider, to
 * OfflineModule.provideOfflineModel, which returns the contract-typed object. Each get() repeats
 * both steps.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OfflineContract;
import com.ixletor.app.home.mvp.model.OfflineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineModelFactory implements Factory<OfflineContract.Model> {
  private final OfflineModule module;

  private final Provider<OfflineModel> modelProvider;

  public OfflineModule_ProvideOfflineModelFactory(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OfflineContract.Model get() {
    // The concrete model is resolved first, so if modelProvider.get() throws, the module method is
    // never reached.
    return provideOfflineModel(module, modelProvider.get());
  }

  public static OfflineModule_ProvideOfflineModelFactory create(OfflineModule module,
      Provider<OfflineModel> modelProvider) {
    return new OfflineModule_ProvideOfflineModelFactory(module, modelProvider);
  }

  /**
   * Whatever the module returns, even the same object it was given, must be non-null, or a
   * NullPointerException is thrown.
   */
  public static OfflineContract.Model provideOfflineModel(OfflineModule instance,
      OfflineModel offlineModel) {
    return Preconditions.checkNotNull(instance.provideOfflineModel(offlineModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
