/*
 * Hand-built wiring for the course screens from a CourseModule and an AppComponent, both of which
 * Builder must receive before build() succeeds. Only the model and CoursePresenter are kept in
 * fields after first use. The section, live section, buy and download presenters, and every
 * adapter taken from the module, are made anew on each injection. All presenters share the one
 * cached model, and the model and presenters take their app-wide objects from AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.model.CourseModel;
import com.ixletor.app.home.mvp.model.CourseModel_MembersInjector;
import com.ixletor.app.home.mvp.presenter.BuyPresenter;
import com.ixletor.app.home.mvp.presenter.CourseDownloadPresenter;
import com.ixletor.app.home.mvp.presenter.CoursePresenter;
import com.ixletor.app.home.mvp.presenter.CoursePresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.CourseSeitionPresenter;
import com.ixletor.app.home.mvp.presenter.LiveSeitionPresenter;
import com.ixletor.app.home.mvp.presenter.LiveSeitionPresenter_MembersInjector;
import com.ixletor.app.home.mvp.ui.buy.activity.BuyFragment;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity_MembersInjector;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseSeitionFragment;
import com.ixletor.app.home.mvp.ui.course.fragment.LiveSeitionFragment;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapter) are made once per component.
 */
public final class DaggerCourseComponent implements CourseComponent {
  private final CourseModule courseModule;

  private final AppComponent appComponent;

  /**
   * Null until getModel first runs; afterwards every presenter built here receives this instance.
   */
  private CourseContract.Model provideCourseModel;

  /**
   * Cached, so injecting CourseDetailsActivity twice through one component yields the same
   * presenter.
   */
  private CoursePresenter coursePresenter;

  private DaggerCourseComponent(CourseModule courseModuleParam, AppComponent appComponentParam) {
    this.courseModule = courseModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds CourseModel from the repository manager, field-injects Gson and the application, and
   * caches what provideCourseModel returns; each check throws if AppComponent or the module yields
   * null.
   */
  private CourseContract.Model getModel() {
    if (provideCourseModel == null) {
      CourseModel instance = new CourseModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
      CourseModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      CourseModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      provideCourseModel = Preconditions.checkNotNullFromProvides(courseModule.provideCourseModel(instance));
    }
    return provideCourseModel;
  }

  private CoursePresenter getCoursePresenter() {
    if (coursePresenter == null) {
      CoursePresenter instance = new CoursePresenter(getModel(), courseModule.provideCourseView());
      CoursePresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
      CoursePresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
      CoursePresenter_MembersInjector.injectMApplication(instance, appComponent.application());
      CoursePresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
      // Stored only after all four field injections, so the cache never holds a presenter with
      // unset fields.
      coursePresenter = instance;
    }
    return coursePresenter;
  }

  /**
   * Not cached: each LiveSeitionFragment injection gets a new presenter over the shared model,
   * then field-injects the error handler, app manager, application and image loader.
   */
  private LiveSeitionPresenter getLiveSeitionPresenter() {
    LiveSeitionPresenter instance = new LiveSeitionPresenter(getModel(), courseModule.provideLiveSeitionView());
    LiveSeitionPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    LiveSeitionPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    LiveSeitionPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    LiveSeitionPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    return instance;
  }

  /**
   * Also new per call, but the error handler goes through the constructor and nothing is
   * field-injected.
   */
  private CourseSeitionPresenter getCourseSeitionPresenter() {
    return new CourseSeitionPresenter(getModel(), courseModule.provideSeitionView(), appComponent.rxErrorHandler());
  }

  /**
   * Same shape as getCourseSeitionPresenter, with the buy view from the module.
   */
  private BuyPresenter getBuyPresenter() {
    return new BuyPresenter(getModel(), courseModule.provideBuyView(), appComponent.rxErrorHandler());
  }

  @Override
  public void inject(CourseDetailsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, getCoursePresenter());
    // The join-group adapter comes from the module on every injection; it is not cached here.
    CourseDetailsActivity_MembersInjector.injectJoinGroupAdapter(activity, courseModule.provideJoinGroupAdapter());
  }

  @Override
  public void inject(CourseSeitionFragment fragment) {
    // Each CourseSeitionFragment gets its own presenter, though all share the cached model.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getCourseSeitionPresenter());
  }

  @Override
  public void inject(LiveSeitionFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, getLiveSeitionPresenter());
  }

  @Override
  public void inject(BuyFragment fragment) {
    // BuyFragment's presenter is never reused; a second injection makes another.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getBuyPresenter());
  }

  @Override
  public void inject(CourseDownloadActivity activity) {
    // The download presenter is built inline and is new per injection, like both adapters set
    // after it.
    BaseActivity_MembersInjector.injectMPresenter(activity,
        new CourseDownloadPresenter(getModel(), courseModule.provideCourseDownloadView(), appComponent.rxErrorHandler()));
    CourseDownloadActivity_MembersInjector.injectAdapter(activity, courseModule.provideDownloadVideoAdapter());
    CourseDownloadActivity_MembersInjector.injectDownloadClassVideoAdapter(activity, courseModule.provideDownloadClassVideoAdapter());
  }

  public static final class Builder {
    private CourseModule courseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseModule(CourseModule courseModule) {
      // A null argument throws here at once rather than at build().
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CourseComponent build() {
      // An unset module makes checkBuilderRequirement throw IllegalStateException, so the
      // component never starts with a null dependency.
      Preconditions.checkBuilderRequirement(courseModule, CourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseComponent(courseModule, appComponent);
    }
  }
}
