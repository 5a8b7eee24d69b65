/*
 * Exposes the OfflineContract.OwnerOfflineView held by OfflineModule. The module is asked afresh
 * on each get() call.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OfflineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineModule_ProvideOwnerOfflineViewFactory implements Factory<OfflineContract.OwnerOfflineView> {
  private final OfflineModule module;

  public OfflineModule_ProvideOwnerOfflineViewFactory(OfflineModule module) {
    this.module = module;
  }

  @Override
  public OfflineContract.OwnerOfflineView get() {
    return provideOwnerOfflineView(module);
  }

  public static OfflineModule_ProvideOwnerOfflineViewFactory create(OfflineModule module) {
    return new OfflineModule_ProvideOwnerOfflineViewFactory(module);
  }

  /**
   * A null view from the module causes checkNotNull to throw a NullPointerException instead of
   * returning null.
   */
  public static OfflineContract.OwnerOfflineView provideOwnerOfflineView(OfflineModule instance) {
    return Preconditions.checkNotNull(instance.provideOwnerOfflineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
