/*
 * Assigns Gson and Application to the fields of a SearchModel after it has been built.
 * injectMembers pulls both values from the stored providers, and the static setters, also used by
 * SearchModel_Factory, take them as arguments.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * SearchModel declares mApplication without an access modifier, so only code in this package,
   * such as this setter, can assign it.
   */
  public static void injectMApplication(SearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
