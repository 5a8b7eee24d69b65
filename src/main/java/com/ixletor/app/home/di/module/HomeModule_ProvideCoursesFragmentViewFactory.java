/*
 * Makes HomeContract.CoursesFragmentView injectable by forwarding each get() to
 * HomeModule.provideCoursesFragmentView and rejecting a null result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideCoursesFragmentViewFactory implements Factory<HomeContract.CoursesFragmentView> {
  /**
   * The factory's only state; get() reads it, and create wraps a module into a new factory without
   * calling it.
   */
  private final HomeModule module;

  public HomeModule_ProvideCoursesFragmentViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.CoursesFragmentView get() {
    return provideCoursesFragmentView(module);
  }

  public static HomeModule_ProvideCoursesFragmentViewFactory create(HomeModule module) {
    return new HomeModule_ProvideCoursesFragmentViewFactory(module);
  }

  public static HomeContract.CoursesFragmentView provideCoursesFragmentView(HomeModule module) {
    return Preconditions.checkNotNull(
        module.provideCoursesFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
