/*
 * Supplies a CategoryGridAdapter from HomeModule.provideCategoryListAdapter; each get() forwards
 * to a static method that null-checks the module's result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.CategoryGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideCategoryListAdapterFactory implements Factory<CategoryGridAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideCategoryListAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CategoryGridAdapter get() {
    // This class caches nothing, so whether one adapter is reused across injections depends on
    // what the module returns.
    return provideCategoryListAdapter(module);
  }

  public static HomeModule_ProvideCategoryListAdapterFactory create(HomeModule module) {
    return new HomeModule_ProvideCategoryListAdapterFactory(module);
  }

  public static CategoryGridAdapter provideCategoryListAdapter(HomeModule module) {
    return Preconditions.checkNotNull(
        module.provideCategoryListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
