/*
 * Supplies GroupContract.GroupTopicModel: get() takes a GroupModel from modelProvider and passes
 * it to GroupModule.provideGroupTopivModel, whose result is null-checked before it is returned.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;
import com.ixletor.app.home.mvp.model.GroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvideGroupTopivModelFactory implements Factory<GroupContract.GroupTopicModel> {
  private final GroupModule module;

  /**
   * Read only inside get(), so constructing the factory does not create a GroupModel.
   */
  private final Provider<GroupModel> modelProvider;

  public GroupModule_ProvideGroupTopivModelFactory(GroupModule module,
      Provider<GroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupContract.GroupTopicModel get() {
    return provideGroupTopivModel(module, modelProvider.get());
  }

  public static GroupModule_ProvideGroupTopivModelFactory create(GroupModule module,
      Provider<GroupModel> modelProvider) {
    return new GroupModule_ProvideGroupTopivModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built GroupModel, so a caller outside Dagger can pass its own instance; only
   * the module's return value is checked for null, not the argument.
   */
  public static GroupContract.GroupTopicModel provideGroupTopivModel(GroupModule module,
      GroupModel model) {
    return Preconditions.checkNotNull(
        module.provideGroupTopivModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
