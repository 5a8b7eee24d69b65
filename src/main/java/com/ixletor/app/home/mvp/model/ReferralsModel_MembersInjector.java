/*
 * Completes a ReferralsModel after construction by storing a Gson and an Application in its
 * fields. The instance path, injectMembers, reads the stored providers, while the static
 * injectMGson and injectMApplication take values directly and are the ones ReferralsModel_Factory
 * uses.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsModel_MembersInjector implements MembersInjector<ReferralsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReferralsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReferralsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReferralsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReferralsModel instance) {
    // Gson is stored before Application; neither setter checks its argument, so a null from a
    // provider is stored as it comes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReferralsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReferralsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
