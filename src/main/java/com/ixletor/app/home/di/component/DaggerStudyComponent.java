/*
 * Builds OwnerStudyFragment's dependencies from a StudyModule and the app-wide AppComponent, and
 * implements the StudyComponent interface. builder() collects both parts, and build() will not
 * finish without either one. inject() wraps a presenter-building lambda in the fragment's members
 * injector. Each call of the lambda creates a new StudyModel, asks the module for the view and
 * builds a new presenter. The component keeps only the module and AppComponent it was built with.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.StudyModule;
import com.ixletor.app.home.mvp.model.StudyModel;
import com.ixletor.app.home.mvp.presenter.UserStudyListPresenter;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.OwnerStudyFragment;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.OwnerStudyFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build).
 */
public final class DaggerStudyComponent implements StudyComponent {
  private final StudyModule module;

  private final AppComponent appComponent;

  private DaggerStudyComponent(StudyModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OwnerStudyFragment fragment) {
    // The StudyModel is built from AppComponent's repository manager and Application, then passed
    // through provideStudyModel, so the module decides which model the presenter receives.
    OwnerStudyFragment_MembersInjector.create(() -> new UserStudyListPresenter(
        module.provideStudyModel(new StudyModel(appComponent.repositoryManager(), appComponent.application())),
        module.provideStudyView(), appComponent.rxErrorHandler(), appComponent.application())).injectMembers(fragment);
  }

  public static final class Builder {
    private StudyModule studyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder studyModule(StudyModule studyModule) {
      this.studyModule = Preconditions.checkNotNull(studyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StudyComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called, so a missing part fails here rather than later inside inject.
      Preconditions.checkBuilderRequirement(studyModule, StudyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStudyComponent(studyModule, appComponent);
    }
  }
}
