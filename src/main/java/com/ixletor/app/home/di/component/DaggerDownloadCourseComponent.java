/*
 * Wires a DownloadCourseFragment. The Builder collects a DownloadCourseModule and an AppComponent,
 * and build() insists that both are set. inject() then gives the fragment's members injector two
 * suppliers, one for the presenter and one for the adapter. This component keeps no instance in a
 * field, so no presenter or adapter is reused here.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.DownloadCourseModule;
import com.ixletor.app.home.mvp.model.DownloadCourseModel;
import com.ixletor.app.home.mvp.presenter.DownloadCoursePresenter;
import com.ixletor.app.home.mvp.ui.download.fragment.DownloadCourseFragment;
import com.ixletor.app.home.mvp.ui.download.fragment.DownloadCourseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build).
 */
public final class DaggerDownloadCourseComponent implements DownloadCourseComponent {
  private final DownloadCourseModule module;

  private final AppComponent appComponent;

  private DaggerDownloadCourseComponent(DownloadCourseModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DownloadCourseFragment fragment) {
    // Each get() on the presenter supplier makes a new DownloadCourseModel over the app's
    // repository manager. It passes that model through the module and pairs it with the module's
    // view and the application. Each get() on the adapter supplier calls the module again.
    DownloadCourseFragment_MembersInjector.create(() -> new DownloadCoursePresenter(
        module.provideDownloadCourseModel(new DownloadCourseModel(appComponent.repositoryManager())),
        module.provideDownloadCourseView(), appComponent.application()),
        module::provideDownloadCourseAdapter).injectMembers(fragment);
  }

  public static final class Builder {
    private DownloadCourseModule downloadCourseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder downloadCourseModule(DownloadCourseModule downloadCourseModule) {
      // A null argument fails here at once, so build() only has to catch a setter that was never
      // called.
      this.downloadCourseModule = Preconditions.checkNotNull(downloadCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DownloadCourseComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped.
      Preconditions.checkBuilderRequirement(downloadCourseModule, DownloadCourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDownloadCourseComponent(downloadCourseModule, appComponent);
    }
  }
}
