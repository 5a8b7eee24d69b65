/*
 * Builds GroupContract.Model in two steps: a GroupModel comes from the injected provider, then
 * GroupModule.provideGroupModel receives it and returns the contract-typed model, which must not
 * be null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;
import com.ixletor.app.home.mvp.model.GroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvideGroupModelFactory implements Factory<GroupContract.Model> {
  private final GroupModule module;

  private final Provider<GroupModel> modelProvider;

  public GroupModule_ProvideGroupModelFactory(GroupModule module,
      Provider<GroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupContract.Model get() {
    // The provider is read before the module call because the module method takes the GroupModel
    // as its argument.
    return provideGroupModel(module, modelProvider.get());
  }

  public static GroupModule_ProvideGroupModelFactory create(GroupModule module,
      Provider<GroupModel> modelProvider) {
    return new GroupModule_ProvideGroupModelFactory(module, modelProvider);
  }

  public static GroupContract.Model provideGroupModel(GroupModule module, GroupModel model) {
    return Preconditions.checkNotNull(
        module.provideGroupModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
