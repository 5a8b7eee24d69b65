/*
 * Provides a GroupApplyMemberHorizontalListAdapter from GroupModule.provideApplyMemberListAdapter;
 * get() forwards to the static method, which null-checks the module's result before returning it.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.GroupApplyMemberHorizontalListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideApplyMemberListAdapterFactory implements Factory<GroupApplyMemberHorizontalListAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideApplyMemberListAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupApplyMemberHorizontalListAdapter get() {
    return provideApplyMemberListAdapter(module);
  }

  public static GroupModule_ProvideApplyMemberListAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideApplyMemberListAdapterFactory(module);
  }

  /**
   * Being static, it lets a caller holding a module get the adapter without building a factory; a
   * null from the module throws instead of being passed on.
   */
  public static GroupApplyMemberHorizontalListAdapter provideApplyMemberListAdapter(
      GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideApplyMemberListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
