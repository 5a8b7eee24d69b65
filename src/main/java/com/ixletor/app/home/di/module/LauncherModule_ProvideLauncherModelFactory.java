/*
 * Supplies LauncherContract.LauncherModel to the injector. Each get() pulls a fresh LauncherModel
 * from modelProvider and hands it to the module's provideLauncherModel. It then returns that
 * result, after Dagger's checkNotNullFromProvides has turned a null into a NullPointerException.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.LauncherContract;
import com.ixletor.app.home.mvp.model.LauncherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvideLauncherModelFactory implements Factory<LauncherContract.LauncherModel> {
  private final LauncherModule module;

  private final Provider<LauncherModel> modelProvider;

  public LauncherModule_ProvideLauncherModelFactory(LauncherModule module,
      Provider<LauncherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LauncherContract.LauncherModel get() {
    return provideLauncherModel(module, modelProvider.get());
  }

  public static LauncherModule_ProvideLauncherModelFactory create(LauncherModule module,
      Provider<LauncherModel> modelProvider) {
    return new LauncherModule_ProvideLauncherModelFactory(module, modelProvider);
  }

  /**
   * Static, so a caller can run the same provision with its own module and model instead of going
   * through a provider.
   */
  public static LauncherContract.LauncherModel provideLauncherModel(LauncherModule instance,
      LauncherModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideLauncherModel(model));
  }
}
