/*
 * Supplies FollowMainContract.Model in two steps: a FollowMainModel is taken from the injected
 * provider, then FollowMainModule.provideFollowMainModel receives it and returns it as the
 * contract type, which must not be null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.FollowMainContract;
import com.ixletor.app.home.mvp.model.FollowMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowMainModule_ProvideFollowMainModelFactory implements Factory<FollowMainContract.Model> {
  private final FollowMainModule module;

  /**
   * Called on every get() and never in the constructor, so creating this factory builds no
   * FollowMainModel.
   */
  private final Provider<FollowMainModel> modelProvider;

  public FollowMainModule_ProvideFollowMainModelFactory(FollowMainModule module,
      Provider<FollowMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FollowMainContract.Model get() {
    return provideFollowMainModel(module, modelProvider.get());
  }

  public static FollowMainModule_ProvideFollowMainModelFactory create(FollowMainModule module,
      Provider<FollowMainModel> modelProvider) {
    return new FollowMainModule_ProvideFollowMainModelFactory(module, modelProvider);
  }

  public static FollowMainContract.Model provideFollowMainModel(FollowMainModule module,
      FollowMainModel model) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // the failure shows up at injection instead of at first use.
    return Preconditions.checkNotNull(
        module.provideFollowMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
