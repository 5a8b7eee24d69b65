/*
 * Provides a CourseLiveRecyclerAdapter by calling HomeModule.provideCourseListAdapter on each
 * get() and throwing a NullPointerException if it returns null.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideCourseListAdapterFactory implements Factory<CourseLiveRecyclerAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideCourseListAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CourseLiveRecyclerAdapter get() {
    return provideCourseListAdapter(module);
  }

  public static HomeModule_ProvideCourseListAdapterFactory create(HomeModule module) {
    return new HomeModule_ProvideCourseListAdapterFactory(module);
  }

  /**
   * A static entry point that lets a caller holding a HomeModule get the adapter directly, with
   * the same null check as get().
   */
  public static CourseLiveRecyclerAdapter provideCourseListAdapter(HomeModule module) {
    return Preconditions.checkNotNull(
        module.provideCourseListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
