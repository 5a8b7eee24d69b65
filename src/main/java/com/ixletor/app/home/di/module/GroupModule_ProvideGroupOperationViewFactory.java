/*
 * Yields GroupContract.GroupOperationView from GroupModule.provideGroupOperationView; get()
 * forwards to the static method, which null-checks the result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupModule_ProvideGroupOperationViewFactory implements Factory<GroupContract.GroupOperationView> {
  private final GroupModule module;

  public GroupModule_ProvideGroupOperationViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.GroupOperationView get() {
    // The factory holds no state besides the module, so repeated calls repeat the module call and
    // return whatever it gives each time.
    return provideGroupOperationView(module);
  }

  public static GroupModule_ProvideGroupOperationViewFactory create(GroupModule module) {
    return new GroupModule_ProvideGroupOperationViewFactory(module);
  }

  public static GroupContract.GroupOperationView provideGroupOperationView(GroupModule module) {
    return Preconditions.checkNotNull(
        module.provideGroupOperationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
