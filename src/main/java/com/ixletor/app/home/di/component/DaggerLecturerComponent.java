/*
 * Builds one LecturerContainerPresenter and one lecture-list adapter in the constructor and hands
 * that same pair to every fragment it injects. The list fragment receives both the presenter and
 * the adapter, the details fragment only the presenter, so fragments injected by one component
 * share presenter state. The Builder needs both the module and the AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.LecturerModule;
import com.ixletor.app.home.mvp.model.LecturerModel;
import com.ixletor.app.home.mvp.presenter.LecturerContainerPresenter;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerListFragment;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerListFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.public_adapter.LectureListRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * one presenter and one list adapter per component.
 */
public final class DaggerLecturerComponent implements LecturerComponent {
  private final LectureListRecyclerAdapter adapter;

  private final LecturerContainerPresenter presenter;

  private DaggerLecturerComponent(LecturerModule module, AppComponent appComponent) {
    // The adapter is fetched first because the presenter's constructor takes it. The check throws
    // NullPointerException if the module returns null.
    this.adapter = Preconditions.checkNotNullFromProvides(module.provideLectureListRecyclerAdapter());
    // The module's model and view are requested once per component, at build time, so building the
    // component runs these calls even if inject is never called.
    this.presenter = new LecturerContainerPresenter(
        module.provideLecturerModel(new LecturerModel(appComponent.repositoryManager(), appComponent.application())),
        module.provideLecturerView(), appComponent.rxErrorHandler(), appComponent.application(), adapter);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LecturerListFragment fragment) {
    // This is the same adapter the presenter was built with, so list changes made through the
    // presenter show up in this fragment.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, presenter);
    LecturerListFragment_MembersInjector.injectAdapter(fragment, adapter);
  }

  @Override
  public void inject(LecturerDetailsFragment fragment) {
    // Shares the presenter with any list fragment injected by this component.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, presenter);
  }

  public static final class Builder {
    private LecturerModule lecturerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lecturerModule(LecturerModule lecturerModule) {
      this.lecturerModule = Preconditions.checkNotNull(lecturerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LecturerComponent build() {
      // Throws IllegalStateException naming the class if its setter was not called.
      Preconditions.checkBuilderRequirement(lecturerModule, LecturerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLecturerComponent(lecturerModule, appComponent);
    }
  }
}
