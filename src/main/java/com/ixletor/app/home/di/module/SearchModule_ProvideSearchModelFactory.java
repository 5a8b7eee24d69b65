/*
 * Supplies SearchContract.Model by taking a SearchModel from modelProvider on each get() and
 * passing it through the module's provideSearchModel, which returns it unchanged.
 * checkNotNullFromProvides turns a null into a NullPointerException.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    return provideSearchModel(module, modelProvider.get());
  }

  public static SearchModule_ProvideSearchModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  /**
   * Static, and in the module's package so that it can reach the package-private
   * provideSearchModel; this factory itself caches nothing.
   */
  public static SearchContract.Model provideSearchModel(SearchModule instance, SearchModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchModel(model));
  }
}
