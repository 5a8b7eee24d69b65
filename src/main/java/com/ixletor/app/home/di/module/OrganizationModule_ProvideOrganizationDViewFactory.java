/*
 * Supplies OrganizationContract.DetailsView through OrganizationModule.provideOrganizationDView.
 * The module is asked again on each get() call.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationDViewFactory implements Factory<OrganizationContract.DetailsView> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationDViewFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationContract.DetailsView get() {
    return provideOrganizationDView(module);
  }

  public static OrganizationModule_ProvideOrganizationDViewFactory create(OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationDViewFactory(module);
  }

  /**
   * No dependency besides the module. A null view raises a NullPointerException with the message
   * below.
   */
  public static OrganizationContract.DetailsView provideOrganizationDView(OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationDView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
