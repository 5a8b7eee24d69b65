/*
 * Supplies presenters and adapters to the three exam activities and the exam-owner fragment, using
 * one ExamModule and the app-wide AppComponent. All four inject methods share one model, built on
 * first use and kept in a field. Every inject call builds a new presenter over that model and asks
 * the module again for each adapter and view. The Builder needs both the module and the
 * AppComponent before build() succeeds.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.model.ExamModel;
import com.ixletor.app.home.mvp.presenter.ExamOwnerPresenter;
import com.ixletor.app.home.mvp.presenter.ExamOwnerPresenter_Factory;
import com.ixletor.app.home.mvp.presenter.ExamOwnerPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.ExamPresenter;
import com.ixletor.app.home.mvp.presenter.ExamResultPresenter;
import com.ixletor.app.home.mvp.presenter.ExaminationPresenter;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamResultActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamResultActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.exam.fragment.ExamOwnerFragment;
import com.ixletor.app.home.mvp.ui.more.exam.fragment.ExamOwnerFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapters) are made once per component.
 */
public final class DaggerExamComponent implements ExamComponent {
  private final ExamModule examModule;

  private final AppComponent appComponent;

  /**
   * Result cached by getModel(). It is null until the first inject call and is then reused by
   * every presenter this component makes.
   */
  private ExamContract.ExamModel provideExamModel;

  private DaggerExamComponent(ExamModule examModuleParam, AppComponent appComponentParam) {
    this.examModule = examModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * On the first call this wraps the app's repository manager and application in an ExamModel,
   * lets the module return its binding, and stores it. The null checks throw NullPointerException
   * if the component or the module yields null, so a null is never cached and the build is retried
   * on the next call.
   */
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
    // Each ExamActivity gets a new ExamPresenter over the shared model. The view comes from the
    // module and must not be null.
    BaseActivity_MembersInjector.injectMPresenter(activity, new ExamPresenter(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideExamView()), appComponent.rxErrorHandler()));
    ExamActivity_MembersInjector.injectAdapter(activity, examModule.provideExamListAdapter());
  }

  @Override
  public void inject(ExaminationActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ExaminationPresenter(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideExaminationView()), appComponent.rxErrorHandler()));
    // Two adapters are set, one for the answer list and one for the answer sheet, each from its
    // own module call.
    ExaminationActivity_MembersInjector.injectAdapter(activity, examModule.provideExamMyAnswerAdapter());
    ExaminationActivity_MembersInjector.injectAnswerSheetAdapter(activity, examModule.provideAnswerSheetAdapter());
  }

  @Override
  public void inject(ExamResultActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, new ExamResultPresenter(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideResultView()), appComponent.rxErrorHandler()));
    // The rank adapter goes only to the activity; the presenter is built without it.
    ExamResultActivity_MembersInjector.injectAdapter(activity, examModule.provideExamRankRecyclerAdapter());
  }

  @Override
  public void inject(ExamOwnerFragment fragment) {
    // Each adapter is fetched once into a local so that the presenter and the fragment get the
    // same object. If the module returned a new adapter per call, fetching twice would leave the
    // fragment showing a list that the presenter never updates.
    ExamRecyclerAdapter adapter = examModule.provideExamRecyclerAdapter();
    ExamCollectRecyclerAdapter collectAdapter = examModule.provideExamCollectRecyclerAdapter();
    ExamOwnerAdapter examOwnerAdapter = examModule.provideExamOwnerAdapter();
    // The factory takes only the model and the view. The error handler, application, image loader,
    // app manager and three adapters are then set by field injection.
    ExamOwnerPresenter presenter = ExamOwnerPresenter_Factory.newInstance(getModel(),
        Preconditions.checkNotNullFromProvides(examModule.provideExamOwnerView()));
    ExamOwnerPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    ExamOwnerPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    ExamOwnerPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    ExamOwnerPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    ExamOwnerPresenter_MembersInjector.injectAdapter(presenter, adapter);
    ExamOwnerPresenter_MembersInjector.injectCollectAdapter(presenter, collectAdapter);
    ExamOwnerPresenter_MembersInjector.injectMExamOwnerAdapter(presenter, examOwnerAdapter);
    // The presenter reaches the fragment only after every field above is set, so the fragment
    // never sees a half-built presenter.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, presenter);
    ExamOwnerFragment_MembersInjector.injectAdapter(fragment, adapter);
    ExamOwnerFragment_MembersInjector.injectCollectAdapter(fragment, collectAdapter);
    ExamOwnerFragment_MembersInjector.injectMExamOwnerAdapter(fragment, examOwnerAdapter);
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
      // Throws IllegalStateException naming the class if its setter was not called.
      Preconditions.checkBuilderRequirement(examModule, ExamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExamComponent(examModule, appComponent);
    }
  }
}
