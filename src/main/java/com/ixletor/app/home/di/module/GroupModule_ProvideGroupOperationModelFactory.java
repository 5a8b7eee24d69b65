/*
 * Supplies GroupContract.GroupOperationModel by taking a GroupModel from its provider and passing
 * it to GroupModule.provideGroupOperationModel; a null from the module stops with a
 * NullPointerException.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;
import com.ixletor.app.home.mvp.model.GroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvideGroupOperationModelFactory implements Factory<GroupContract.GroupOperationModel> {
  private final GroupModule module;

  /**
   * Whether this factory and the other GroupModule model factories share one GroupModel depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<GroupModel> modelProvider;

  public GroupModule_ProvideGroupOperationModelFactory(GroupModule module,
      Provider<GroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupContract.GroupOperationModel get() {
    // There is one provider lookup per call, so a new GroupModel reaches the module each time
    // unless the provider itself caches.
    return provideGroupOperationModel(module, modelProvider.get());
  }

  public static GroupModule_ProvideGroupOperationModelFactory create(GroupModule module,
      Provider<GroupModel> modelProvider) {
    return new GroupModule_ProvideGroupOperationModelFactory(module, modelProvider);
  }

  public static GroupContract.GroupOperationModel provideGroupOperationModel(GroupModule module,
      GroupModel model) {
    return Preconditions.checkNotNull(
        module.provideGroupOperationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
