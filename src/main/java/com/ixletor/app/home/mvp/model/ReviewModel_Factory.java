/*
 * Creates ReviewModel objects for Dagger. get passes the repository manager to the @Inject
 * constructor, then writes Gson and Application into the model's fields through
 * ReviewModel_MembersInjector, matching the field injection the model declares. create keeps the
 * three providers, and newInstance performs only the constructor call.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewModel_Factory implements Factory<ReviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReviewModel get() {
    // The fields the model later reads in getOwnerCommentList and clears in onDestroy are set
    // here, so a model built with newInstance alone has no Application to take the token from.
    ReviewModel instance = newInstance(repositoryManagerProvider.get());
    ReviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReviewModel newInstance(IRepositoryManager repositoryManager) {
    return new ReviewModel(repositoryManager);
  }
}
