/*
 * Supplies the OfflineContract.OfflineListView returned by OfflineModule. The factory keeps no
 * copy, so each get() calls the module again.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OfflineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineModule_ProvideOfflineListViewFactory implements Factory<OfflineContract.OfflineListView> {
  private final OfflineModule module;

  public OfflineModule_ProvideOfflineListViewFactory(OfflineModule module) {
    this.module = module;
  }

  @Override
  public OfflineContract.OfflineListView get() {
    return provideOfflineListView(module);
  }

  public static OfflineModule_ProvideOfflineListViewFactory create(OfflineModule module) {
    return new OfflineModule_ProvideOfflineListViewFactory(module);
  }

  /**
   * A null from the module makes checkNotNull throw a NullPointerException carrying the message
   * below.
   */
  public static OfflineContract.OfflineListView provideOfflineListView(OfflineModule instance) {
    return Preconditions.checkNotNull(instance.provideOfflineListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
