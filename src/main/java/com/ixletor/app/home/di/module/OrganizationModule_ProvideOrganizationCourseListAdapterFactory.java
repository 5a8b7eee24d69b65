/*
 * Supplies a CourseLiveRecyclerAdapter from
 * OrganizationModule.provideOrganizationCourseListAdapter. It takes no model or other dependency,
 * and each get() calls the module again.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationCourseListAdapterFactory implements Factory<CourseLiveRecyclerAdapter> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationCourseListAdapterFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public CourseLiveRecyclerAdapter get() {
    return provideOrganizationCourseListAdapter(module);
  }

  public static OrganizationModule_ProvideOrganizationCourseListAdapterFactory create(
      OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationCourseListAdapterFactory(module);
  }

  /**
   * The module call takes no arguments, so the module alone determines the adapter. A null result
   * makes checkNotNull throw a NullPointerException.
   */
  public static CourseLiveRecyclerAdapter provideOrganizationCourseListAdapter(
      OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationCourseListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
