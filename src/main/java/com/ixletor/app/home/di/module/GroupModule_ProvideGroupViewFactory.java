/*
 * Provides GroupContract.View through GroupModule.provideGroupView; each get() calls the module
 * once and throws a NullPointerException if the module gives null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideGroupViewFactory implements Factory<GroupContract.View> {
  private final GroupModule module;

  public GroupModule_ProvideGroupViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.View get() {
    return provideGroupView(module);
  }

  /**
   * Gives the same result as calling the constructor with the same module.
   */
  public static GroupModule_ProvideGroupViewFactory create(GroupModule module) {
    return new GroupModule_ProvideGroupViewFactory(module);
  }

  public static GroupContract.View provideGroupView(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideGroupView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
