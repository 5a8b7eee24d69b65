/*
 * Fills LauncherModel's mGson and mApplication fields after construction. The two Providers are
 * held from construction and queried on each injectMembers call. LauncherModel_Factory.get() calls
 * the static injectMGson and injectMApplication directly right after newInstance, so they also
 * work without an injector instance.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherModel_MembersInjector implements MembersInjector<LauncherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LauncherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LauncherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LauncherModel instance) {
    // Gson is set before Application; the two setters are independent, so this order matters to
    // neither.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LauncherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LauncherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
