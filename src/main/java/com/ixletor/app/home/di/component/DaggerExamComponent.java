package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.model.ExamModel;
import com.ixletor.app.home.mvp.presenter.ExamPresenter;
import com.ixletor.app.home.mvp.presenter.ExamResultPresenter;
import com.ixletor.app.home.mvp.presenter.ExaminationPresenter;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamResultActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamResultActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapters) are made once per component.
 */
public final class DaggerExamComponent implements ExamComponent {
  private final ExamModule examModule;

  private final AppComponent appComponent;

  private ExamContract.ExamModel provideExamModel;

  private DaggerExamComponent(ExamModule examModuleParam, AppComponent appComponentParam) {
    this.examModule = examModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ExamContract.ExamModel getModel() {
    if (provideExamModel == null) {
      provideExamModel = Preconditions.checkNotNullFromProvides(examModule.provideExamModel(
          new ExamModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()),
              Preconditions.checkNotNullFromComponent(appComponent.application()))));
    }
    return provideExamModel;
  }

  @Override
  public void inject(ExamActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ExamPresenter(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideExamView()), appComponent.rxErrorHandler()));
    ExamActivity_MembersInjector.injectAdapter(activity, examModule.provideExamListAdapter());
  }

  @Override
  public void inject(ExaminationActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ExaminationPresenter(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideExaminationView()), appComponent.rxErrorHandler()));
    ExaminationActivity_MembersInjector.injectAdapter(activity, examModule.provideExamMyAnswerAdapter());
    ExaminationActivity_MembersInjector.injectAnswerSheetAdapter(activity, examModule.provideAnswerSheetAdapter());
  }

  @Override
  public void inject(ExamResultActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ExamResultPresenter(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideResultView()), appComponent.rxErrorHandler()));
    ExamResultActivity_MembersInjector.injectAdapter(activity, examModule.provideExamRankRecyclerAdapter());
  }

  public static final class Builder {
    private ExamModule examModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder examModule(ExamModule examModule) {
      this.examModule = Preconditions.checkNotNull(examModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExamComponent build() {
      Preconditions.checkBuilderRequirement(examModule, ExamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExamComponent(examModule, appComponent);
    }
  }
}
