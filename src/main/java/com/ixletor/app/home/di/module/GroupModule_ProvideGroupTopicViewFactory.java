/*
 * Makes GroupContract.GroupTopicView injectable by forwarding each get() to
 * GroupModule.provideGroupTopicView and refusing a null result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideGroupTopicViewFactory implements Factory<GroupContract.GroupTopicView> {
  private final GroupModule module;

  public GroupModule_ProvideGroupTopicViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.GroupTopicView get() {
    return provideGroupTopicView(module);
  }

  public static GroupModule_ProvideGroupTopicViewFactory create(GroupModule module) {
    return new GroupModule_ProvideGroupTopicViewFactory(module);
  }

  /**
   * Can be called without a factory instance; the message given to checkNotNull becomes the
   * NullPointerException text when the module returns null.
   */
  public static GroupContract.GroupTopicView provideGroupTopicView(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideGroupTopicView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
