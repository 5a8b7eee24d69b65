/*
 * Yields a GroupTopicRecyclerAdapter from GroupModule.provideTopicAdapter; each get() calls the
 * module once and null-checks the result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideTopicAdapterFactory implements Factory<GroupTopicRecyclerAdapter> {
  private final GroupModule module;

  public GroupModule_ProvideTopicAdapterFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupTopicRecyclerAdapter get() {
    return provideTopicAdapter(module);
  }

  public static GroupModule_ProvideTopicAdapterFactory create(GroupModule module) {
    return new GroupModule_ProvideTopicAdapterFactory(module);
  }

  /**
   * Needs only a module instance; a null module argument fails with a NullPointerException at the
   * module call, before checkNotNull runs.
   */
  public static GroupTopicRecyclerAdapter provideTopicAdapter(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideTopicAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
