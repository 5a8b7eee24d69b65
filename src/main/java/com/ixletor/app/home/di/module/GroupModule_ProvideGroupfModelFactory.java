/*
 * Supplies GroupContract.fModel by taking a GroupModel from its provider on each get() and passing
 * it to GroupModule.provideGroupfModel, whose result must not be null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.GroupContract;
import com.ixletor.app.home.mvp.model.GroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupModule_ProvideGroupfModelFactory implements Factory<GroupContract.fModel> {
  private final GroupModule module;

  /**
   * Read only inside get(), never in the constructor or in create.
   */
  private final Provider<GroupModel> modelProvider;

  public GroupModule_ProvideGroupfModelFactory(GroupModule module,
      Provider<GroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupContract.fModel get() {
    return provideGroupfModel(module, modelProvider.get());
  }

  public static GroupModule_ProvideGroupfModelFactory create(GroupModule module,
      Provider<GroupModel> modelProvider) {
    return new GroupModule_ProvideGroupfModelFactory(module, modelProvider);
  }

  /**
   * Can be used without a factory; it does not check the model argument, only what the module
   * returns.
   */
  public static GroupContract.fModel provideGroupfModel(GroupModule module, GroupModel model) {
    return Preconditions.checkNotNull(
        module.provideGroupfModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
