/*
 * Supplies OrganizationContract.HomeView through OrganizationModule.provideOrganizationHomeView.
 * The module is called again on each get().
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationModule_ProvideOrganizationHomeViewFactory implements Factory<OrganizationContract.HomeView> {
  private final OrganizationModule module;

  public OrganizationModule_ProvideOrganizationHomeViewFactory(OrganizationModule module) {
    this.module = module;
  }

  @Override
  public OrganizationContract.HomeView get() {
    return provideOrganizationHomeView(module);
  }

  public static OrganizationModule_ProvideOrganizationHomeViewFactory create(
      OrganizationModule module) {
    return new OrganizationModule_ProvideOrganizationHomeViewFactory(module);
  }

  /**
   * The module is the only input. A null view is rejected with a NullPointerException.
   */
  public static OrganizationContract.HomeView provideOrganizationHomeView(OrganizationModule instance) {
    return Preconditions.checkNotNull(instance.provideOrganizationHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
