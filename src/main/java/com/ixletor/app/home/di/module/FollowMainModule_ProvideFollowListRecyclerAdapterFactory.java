/*
 * Supplies a FollowListRecyclerAdapter to a Dagger graph by delegating to
 * FollowMainModule.provideFollowListRecyclerAdapter and rejecting a null result with a
 * NullPointerException.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.owner.follow.FollowListRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowMainModule_ProvideFollowListRecyclerAdapterFactory implements Factory<FollowListRecyclerAdapter> {
  /**
   * The module instance whose provide method builds each adapter; it is kept for the whole life of
   * the factory.
   */
  private final FollowMainModule module;

  public FollowMainModule_ProvideFollowListRecyclerAdapterFactory(FollowMainModule module) {
    this.module = module;
  }

  @Override
  public FollowListRecyclerAdapter get() {
    // This class caches nothing, so each call asks the module again; whether that gives a new
    // adapter depends on the module.
    return provideFollowListRecyclerAdapter(module);
  }

  public static FollowMainModule_ProvideFollowListRecyclerAdapterFactory create(
      FollowMainModule module) {
    return new FollowMainModule_ProvideFollowListRecyclerAdapterFactory(module);
  }

  public static FollowListRecyclerAdapter provideFollowListRecyclerAdapter(
      FollowMainModule module) {
    return Preconditions.checkNotNull(
        module.provideFollowListRecyclerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
