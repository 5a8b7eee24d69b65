/*
 * Makes GroupContract.fView available to Dagger by calling GroupModule.provideGroupfView on each
 * get() and rejecting a null result with a NullPointerException.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideGroupfViewFactory implements Factory<GroupContract.fView> {
  private final GroupModule module;

  public GroupModule_ProvideGroupfViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.fView get() {
    // Forwards to the static method, so the factory path and direct static calls share one null
    // check.
    return provideGroupfView(module);
  }

  public static GroupModule_ProvideGroupfViewFactory create(GroupModule module) {
    return new GroupModule_ProvideGroupfViewFactory(module);
  }

  public static GroupContract.fView provideGroupfView(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideGroupfView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
