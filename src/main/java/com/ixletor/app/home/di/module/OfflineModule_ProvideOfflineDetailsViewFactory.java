/*
 * Supplies the OfflineContract.OfflineDetailsView that OfflineModule returns. The module is asked
 * again on each get() call.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OfflineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineModule_ProvideOfflineDetailsViewFactory implements Factory<OfflineContract.OfflineDetailsView> {
  private final OfflineModule module;

  public OfflineModule_ProvideOfflineDetailsViewFactory(OfflineModule module) {
    this.module = module;
  }

  @Override
  public OfflineContract.OfflineDetailsView get() {
    return provideOfflineDetailsView(module);
  }

  public static OfflineModule_ProvideOfflineDetailsViewFactory create(OfflineModule module) {
    return new OfflineModule_ProvideOfflineDetailsViewFactory(module);
  }

  /**
   * The module is the only input. A null result raises a NullPointerException rather than being
   * returned.
   */
  public static OfflineContract.OfflineDetailsView provideOfflineDetailsView(OfflineModule instance) {
    return Preconditions.checkNotNull(instance.provideOfflineDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
