/*
 * Gives OwnerQuestionFragment its presenter and adapter. Each inject call takes one
 * OwnerQuestionAdapter from the module and hands that object both to the presenter and to the
 * fragment, so changes the presenter makes to the list appear on screen. The presenter and its
 * model are built inside a lambda, only when the injector requests the presenter. Nothing persists
 * between calls, so injecting twice gives two independent adapters, models and presenters.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.QuestionaskModule;
import com.ixletor.app.home.mvp.model.QuestionaskModel_Factory;
import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionAdapter;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionFragment;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * one adapter per component, shared by the presenter and the screen.
 */
public final class DaggerQuestionaskComponent implements QuestionaskComponent {
  /**
   * Supplies the adapter, the model wrapper and the view on every inject.
   */
  private final QuestionaskModule module;

  private final AppComponent appComponent;

  private DaggerQuestionaskComponent(QuestionaskModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OwnerQuestionFragment fragment) {
    // Captured by both lambdas below; this is what ties the presenter and the fragment to one
    // adapter.
    OwnerQuestionAdapter adapter = module.provideAdapter();
    // The model comes from QuestionaskModel_Factory with the repository manager, Gson and
    // Application, wrapped by the module's provideModel; the presenter then gets it with the view,
    // error handler, Application and the shared adapter.
    OwnerQuestionFragment_MembersInjector.create(() -> new QuestionaskPresenter(module.provideModel(QuestionaskModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application).get()), module.provideView(),
        appComponent.rxErrorHandler(), appComponent.application(), adapter), () -> adapter).injectMembers(fragment);
  }

  public static final class Builder {
    private QuestionaskModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; a missing module is reported only by build().
     */
    public Builder questionaskModule(QuestionaskModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming QuestionaskModule if it was never set, otherwise
     * AppComponent if that is missing.
     */
    public QuestionaskComponent build() {
      Preconditions.checkBuilderRequirement(module, QuestionaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuestionaskComponent(module, appComponent);
    }
  }
}
