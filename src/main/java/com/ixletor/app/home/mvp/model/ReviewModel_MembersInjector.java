/*
 * Fills the two @Inject fields of ReviewModel, mGson and mApplication, on an instance that already
 * exists. injectMembers reads both stored providers, while the static setters take values directly
 * and are also called by ReviewModel_Factory.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewModel_MembersInjector implements MembersInjector<ReviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The field is package-private in ReviewModel, which lets this class in the same package assign
   * it without a setter on the model.
   */
  public static void injectMApplication(ReviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
