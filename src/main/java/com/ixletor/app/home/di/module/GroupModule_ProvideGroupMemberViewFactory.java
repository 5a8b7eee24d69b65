/*
 * Hands out GroupContract.GroupMemberView from GroupModule.provideGroupMemberView, with one module
 * call for each get() and a non-null check on the result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideGroupMemberViewFactory implements Factory<GroupContract.GroupMemberView> {
  /**
   * Used by get(); the constructor does not check it, so a null module would fail only when get()
   * dereferences it.
   */
  private final GroupModule module;

  public GroupModule_ProvideGroupMemberViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.GroupMemberView get() {
    return provideGroupMemberView(module);
  }

  public static GroupModule_ProvideGroupMemberViewFactory create(GroupModule module) {
    return new GroupModule_ProvideGroupMemberViewFactory(module);
  }

  public static GroupContract.GroupMemberView provideGroupMemberView(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideGroupMemberView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
