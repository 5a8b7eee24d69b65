/*
 * Supplies OrganizationContract.OwnerView through OrganizationModule.provideOrganizationOView. The
 * module is called again on each get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationOViewFactory implements Factory<OrganizationContract.OwnerView> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationOViewFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationContract.OwnerView get() {
    return provideOrganizationOView(module);
  }

  public static OrganizationModule_ProvideOrganizationOViewFactory create(OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationOViewFactory(module);
  }

  /**
   * Only the module is consulted. A null view is rejected with a NullPointerException.
   */
  public static OrganizationContract.OwnerView provideOrganizationOView(OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationOView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
