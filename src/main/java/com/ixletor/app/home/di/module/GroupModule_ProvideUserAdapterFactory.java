/*
 * Provides a GroupRecyclerAdapter by calling GroupModule.provideUserAdapter on each get() and
 * rejecting a null result with a NullPointerException.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.GroupRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideUserAdapterFactory implements Factory<GroupRecyclerAdapter> {
  /**
   * Kept for the whole life of the factory and used by get(); create wraps it in a factory without
   * calling the module.
   */
  private final GroupModule module;

  public GroupModule_ProvideUserAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupRecyclerAdapter get() {
    return provideUserAdapter(module);
  }

  public static GroupModule_ProvideUserAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideUserAdapterFactory(module);
  }

  public static GroupRecyclerAdapter provideUserAdapter(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideUserAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
