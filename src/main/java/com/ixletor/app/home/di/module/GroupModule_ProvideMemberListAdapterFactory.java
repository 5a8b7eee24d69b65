/*
 * Supplies a GroupMemberHorizontalListAdapter by forwarding to
 * GroupModule.provideMemberListAdapter and throwing a NullPointerException if that returns null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.GroupMemberHorizontalListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideMemberListAdapterFactory implements Factory<GroupMemberHorizontalListAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideMemberListAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupMemberHorizontalListAdapter get() {
    return provideMemberListAdapter(module);
  }

  /**
   * Returns a new factory on each call; create never calls the module, so no adapter is built
   * until get() runs.
   */
  public static GroupModule_ProvideMemberListAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideMemberListAdapterFactory(module);
  }

  public static GroupMemberHorizontalListAdapter provideMemberListAdapter(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideMemberListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
