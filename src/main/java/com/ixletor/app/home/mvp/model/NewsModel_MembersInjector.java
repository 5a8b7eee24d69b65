/*
 * Sets NewsModel's @Inject fields mGson and mApplication from two providers held since
 * construction. injectMembers takes one value from each provider and assigns it through the static
 * helpers, in that order.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsModel_MembersInjector implements MembersInjector<NewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * create and this constructor only store the providers; no value is fetched until injectMembers
   * runs.
   */
  public NewsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This works only because NewsModel declares the field without private in this same package.
   */
  public static void injectMGson(NewsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
