/*
 * Supplies OrganizationContract.FragmentView through OrganizationModule.provideOrganizationFView,
 * calling the module again on each get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationFViewFactory implements Factory<OrganizationContract.FragmentView> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationFViewFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationContract.FragmentView get() {
    return provideOrganizationFView(module);
  }

  public static OrganizationModule_ProvideOrganizationFViewFactory create(OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationFViewFactory(module);
  }

  /**
   * Only the module is consulted. A null view makes checkNotNull throw a NullPointerException
   * rather than return null.
   */
  public static OrganizationContract.FragmentView provideOrganizationFView(OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationFView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
