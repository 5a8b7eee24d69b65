/*
 * Binds OrganizationContract.Model by resolving a concrete OrganizationModel from modelProvider
 * and passing it to OrganizationModule.provideOrganizationModel, which returns the contract-typed
 * object. Both steps run again on each get(), and nothing is stored between calls.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.model.OrganizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationModule_ProvideOrganizationModelFactory implements Factory<OrganizationContract.Model> {
  private final OrganizationModule module;

  /**
   * Asked once per get() call, not at construction, so model creation is deferred until the
   * contract is first requested.
   */
  private final Provider<OrganizationModel> modelProvider;

  public OrganizationModule_ProvideOrganizationModelFactory(OrganizationModule module,
      Provider<OrganizationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationContract.Model get() {
    // The provider is resolved before the module call, so a failure while building the model stops
    // the module method from running.
    return provideOrganizationModel(module, modelProvider.get());
  }

  public static OrganizationModule_ProvideOrganizationModelFactory create(OrganizationModule module,
      Provider<OrganizationModel> modelProvider) {
    return new OrganizationModule_ProvideOrganizationModelFactory(module, modelProvider);
  }

  /**
   * The returned contract object must be non-null, or checkNotNull throws a NullPointerException
   * carrying the message below.
   */
  public static OrganizationContract.Model provideOrganizationModel(OrganizationModule instance,
      OrganizationModel organizationModel) {
    return Preconditions.checkNotNull(instance.provideOrganizationModel(organizationModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
