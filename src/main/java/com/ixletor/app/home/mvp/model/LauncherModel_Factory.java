/*
 * Builds LauncherModel instances for dependency injection. get() first constructs the model with
 * the repository manager through newInstance, then fills its Gson and Application fields with
 * LauncherModel_MembersInjector's static setters. Each get() therefore returns a new, fully
 * injected model. create() and the constructor only store the three providers; nothing is fetched
 * from them until get() runs.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherModel_Factory implements Factory<LauncherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LauncherModel get() {
    // Field injection must follow construction because mGson and mApplication are not constructor
    // arguments.
    LauncherModel instance = newInstance(repositoryManagerProvider.get());
    LauncherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LauncherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LauncherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LauncherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LauncherModel newInstance(IRepositoryManager repositoryManager) {
    return new LauncherModel(repositoryManager);
  }
}
