/*
 * Supplies UserModel objects: get calls the constructor with the repository manager and then
 * stores Gson and Application in the model through UserModel_MembersInjector. create builds the
 * factory from three providers, and newInstance is the constructor step by itself.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserModel get() {
    // Because the setters run after the constructor, the injected values are in place by the time
    // get returns but not while the constructor runs; each call yields a new model.
    UserModel instance = newInstance(repositoryManagerProvider.get());
    UserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UserModel newInstance(IRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }
}
