/*
 * Supplies a CourseGridRecyclerAdapter from HomeModule.provideCoursesGridAdapter; get() forwards
 * to a static method that null-checks the module's result.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideCoursesGridAdapterFactory implements Factory<CourseGridRecyclerAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideCoursesGridAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CourseGridRecyclerAdapter get() {
    return provideCoursesGridAdapter(module);
  }

  public static HomeModule_ProvideCoursesGridAdapterFactory create(HomeModule module) {
    return new HomeModule_ProvideCoursesGridAdapterFactory(module);
  }

  public static CourseGridRecyclerAdapter provideCoursesGridAdapter(HomeModule module) {
    // If the module returns null, this throws a NullPointerException with the message below, so a
    // missing adapter shows up at injection time instead of at first use.
    return Preconditions.checkNotNull(
        module.provideCoursesGridAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
