/*
 * Supplies OwnerShareModel objects to Dagger by reading the repository manager, Gson and
 * Application providers and handing all three to the model's constructor, so nothing is set on the
 * model after it is built. create wraps the three providers in a factory that a component can
 * keep, while newInstance builds a model from objects the caller already holds.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerShareModel_Factory implements Factory<OwnerShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OwnerShareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OwnerShareModel get() {
    // Each get reads all three providers again and returns a new model; any sharing of instances
    // comes from how the providers are scoped, not from this factory.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OwnerShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OwnerShareModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OwnerShareModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new OwnerShareModel(repositoryManager, gson, application);
  }
}
