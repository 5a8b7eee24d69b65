/*
 * Supplies OrganizationContract.ListView through OrganizationModule.provideOrganizationLView, with
 * a fresh module call on each get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationLViewFactory implements Factory<OrganizationContract.ListView> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationLViewFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationContract.ListView get() {
    return provideOrganizationLView(module);
  }

  public static OrganizationModule_ProvideOrganizationLViewFactory create(OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationLViewFactory(module);
  }

  /**
   * Needs nothing but the module. If it returns null, checkNotNull throws a NullPointerException
   * with the message below.
   */
  public static OrganizationContract.ListView provideOrganizationLView(OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationLView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
