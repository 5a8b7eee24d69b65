/*
 * Provides a GroupMemberRecyclerAdapter from GroupModule.provideMemberAdapter; get() forwards to a
 * static method that null-checks the module's result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.GroupMemberRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideMemberAdapterFactory implements Factory<GroupMemberRecyclerAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideMemberAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupMemberRecyclerAdapter get() {
    // The factory keeps no adapter of its own, so whether one adapter is shared across injections
    // depends on the module.
    return provideMemberAdapter(module);
  }

  public static GroupModule_ProvideMemberAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideMemberAdapterFactory(module);
  }

  public static GroupMemberRecyclerAdapter provideMemberAdapter(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideMemberAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
