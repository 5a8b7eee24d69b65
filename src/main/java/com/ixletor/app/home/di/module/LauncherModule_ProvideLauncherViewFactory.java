/*
 * Supplies LauncherContract.LauncherView by asking the module held since construction, on every
 * get(). Nothing is cached here, and a null from the module becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideLauncherViewFactory implements Factory<LauncherContract.LauncherView> {
  private final LauncherModule module;

  public LauncherModule_ProvideLauncherViewFactory(LauncherModule module) {
    this.module = module;
  }

  @Override
  public LauncherContract.LauncherView get() {
    return provideLauncherView(module);
  }

  /**
   * Equivalent to the constructor, for callers that build factories through a static method.
   */
  public static LauncherModule_ProvideLauncherViewFactory create(LauncherModule module) {
    return new LauncherModule_ProvideLauncherViewFactory(module);
  }

  public static LauncherContract.LauncherView provideLauncherView(LauncherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherView());
  }
}
