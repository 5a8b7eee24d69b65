/*
 * Creates ReferralsModel objects for Dagger: get constructs the model with the repository manager,
 * then sets its Gson and Application fields through ReferralsModel_MembersInjector. create stores
 * the three providers in a factory, and newInstance gives just the constructed model without those
 * fields.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsModel_Factory implements Factory<ReferralsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReferralsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReferralsModel get() {
    // Construction has to come first because the setters need an instance; every get call asks
    // each provider again and returns a separate ReferralsModel.
    ReferralsModel instance = newInstance(repositoryManagerProvider.get());
    ReferralsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReferralsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReferralsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReferralsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReferralsModel newInstance(IRepositoryManager repositoryManager) {
    return new ReferralsModel(repositoryManager);
  }
}
