/*
 * Builds QuestionaskModel objects in two steps: the constructor takes only the repository manager,
 * and the Gson and Application values are then written into the model's fields through the static
 * setters of QuestionaskModel_MembersInjector. create packs the three providers into a factory for
 * a component to keep, and newInstance runs only the constructor step.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionaskModel_Factory implements Factory<QuestionaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QuestionaskModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuestionaskModel get() {
    // The fields are filled after construction, so code in the model's constructor does not see
    // the injected Gson or Application, and a model built with newInstance alone has neither field
    // set.
    QuestionaskModel instance = newInstance(repositoryManagerProvider.get());
    QuestionaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QuestionaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuestionaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuestionaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static QuestionaskModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionaskModel(repositoryManager);
  }
}
