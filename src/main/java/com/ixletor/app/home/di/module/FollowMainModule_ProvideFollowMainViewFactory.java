/*
 * Exposes FollowMainContract.View to Dagger by calling FollowMainModule.provideFollowMainView on
 * each get() and throwing a NullPointerException if it returns null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.FollowMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowMainModule_ProvideFollowMainViewFactory implements Factory<FollowMainContract.View> {
  private final FollowMainModule module;

  public FollowMainModule_ProvideFollowMainViewFactory(FollowMainModule module) {
    this.module = module;
  }

  @Override
  public FollowMainContract.View get() {
    return provideFollowMainView(module);
  }

  /**
   * Both create and the static provide method let a caller with only a module get the view, either
   * through a reusable Factory or by a direct call.
   */
  public static FollowMainModule_ProvideFollowMainViewFactory create(FollowMainModule module) {
    return new FollowMainModule_ProvideFollowMainViewFactory(module);
  }

  public static FollowMainContract.View provideFollowMainView(FollowMainModule module) {
    return Preconditions.checkNotNull(
        module.provideFollowMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
