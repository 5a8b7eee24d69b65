/*
 * Hand-built wiring for the album screens: Builder collects an AlbumModule and an AppComponent,
 * and build() refuses to start without both. The model, the list adapter, the course adapter and
 * AlbumPresenter are made on first request and then kept in fields, so fragments injected through
 * one component share them. AlbumDetailPresenter, and the collect list's presenter with its
 * adapter, are made anew on every request. The model and presenters draw their app-wide objects
 * from AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.AlbumModule;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.model.AlbumModel;
import com.ixletor.app.home.mvp.model.AlbumModel_MembersInjector;
import com.ixletor.app.home.mvp.presenter.AlbumDetailPresenter;
import com.ixletor.app.home.mvp.presenter.AlbumDetailPresenter_Factory;
import com.ixletor.app.home.mvp.presenter.AlbumDetailPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCourseListAdapter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCollectListFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCollectListFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCourseFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCourseFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumListFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumListFragment_MembersInjector;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * the @ActivityScope bindings (model, presenters, adapters) are made once per component.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  private final AlbumModule albumModule;

  private final AppComponent appComponent;

  /**
   * Null until getModel first runs; every presenter built here then shares this one model.
   */
  private AlbumContract.Model provideAlbumModel;

  /**
   * Shared by AlbumPresenter, every AlbumDetailPresenter and AlbumListFragment.
   */
  private AlbumListAdapter provideAlbumListAdapter;

  /**
   * Handed only to AlbumCourseFragment.
   */
  private AlbumCourseListAdapter provideAlbumCourseListAdapter;

  /**
   * Given to both AlbumListFragment and AlbumCourseFragment, and built around the cached list
   * adapter.
   */
  private AlbumPresenter albumPresenter;

  private DaggerAlbumComponent(AlbumModule albumModuleParam, AppComponent appComponentParam) {
    this.albumModule = albumModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds AlbumModel from the repository manager, field-injects Gson and the application, then
   * caches whatever provideAlbumModel returns rather than the bare instance; each checkNotNull
   * call throws if its value is null.
   */
  private AlbumContract.Model getModel() {
    if (provideAlbumModel == null) {
      AlbumModel instance = new AlbumModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
      AlbumModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      AlbumModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      provideAlbumModel = Preconditions.checkNotNullFromProvides(albumModule.provideAlbumModel(instance));
    }
    return provideAlbumModel;
  }

  private AlbumListAdapter getAlbumListAdapter() {
    if (provideAlbumListAdapter == null) {
      provideAlbumListAdapter = Preconditions.checkNotNullFromProvides(albumModule.provideAlbumListAdapter());
    }
    return provideAlbumListAdapter;
  }

  private AlbumCourseListAdapter getAlbumCourseListAdapter() {
    if (provideAlbumCourseListAdapter == null) {
      provideAlbumCourseListAdapter = Preconditions.checkNotNullFromProvides(albumModule.provideAlbumCourseListAdapter());
    }
    return provideAlbumCourseListAdapter;
  }

  /**
   * Built once, taking the shared model, the module's view, the error handler, the application and
   * the list adapter through its constructor.
   */
  private AlbumPresenter getAlbumPresenter() {
    if (albumPresenter == null) {
      albumPresenter = new AlbumPresenter(getModel(), albumModule.provideAlbumView(), appComponent.rxErrorHandler(),
          appComponent.application(), getAlbumListAdapter());
    }
    return albumPresenter;
  }

  /**
   * Not cached: each call makes a new presenter through its factory, then field-injects the error
   * handler, application, image loader, app manager and the shared list adapter.
   */
  private AlbumDetailPresenter getAlbumDetailPresenter() {
    AlbumDetailPresenter instance = AlbumDetailPresenter_Factory.newInstance(getModel(), albumModule.provideAlbumDetaileView());
    AlbumDetailPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
    AlbumDetailPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
    AlbumDetailPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
    AlbumDetailPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
    AlbumDetailPresenter_MembersInjector.injectAdapter(instance, getAlbumListAdapter());
    return instance;
  }

  @Override
  public void inject(AlbumListFragment fragment) {
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, getAlbumPresenter());
    AlbumListFragment_MembersInjector.injectAdapter(fragment, getAlbumListAdapter());
  }

  @Override
  public void inject(AlbumDetailFragment fragment) {
    // AlbumDetailFragment gets a fresh presenter on each injection.
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, getAlbumDetailPresenter());
  }

  @Override
  public void inject(AlbumCourseFragment fragment) {
    // Goes through BaseFragment's injector, not BaseBackFragment's; the presenter is the same one
    // AlbumListFragment gets, but the adapter is the course adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, getAlbumPresenter());
    AlbumCourseFragment_MembersInjector.injectAdapter(fragment, getAlbumCourseListAdapter());
  }

  @Override
  public void inject(AlbumCollectListFragment fragment) {
    // the collected/bought list's presenter fills the collect adapter the screen shows
    AlbumCollectRecyclerAdapter adapter = albumModule.provideAlbumCollectRecyclerAdapter();
    // Both lambdas are providers closing over one adapter made per call, so the new presenter and
    // the fragment share that instance, while the cached list adapter and AlbumPresenter stay
    // untouched.
    AlbumCollectListFragment_MembersInjector.create(() -> new AlbumPresenter(getModel(), albumModule.provideAlbumView(),
        appComponent.rxErrorHandler(), appComponent.application(), adapter), () -> adapter).injectMembers(fragment);
  }

  public static final class Builder {
    private AlbumModule albumModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder albumModule(AlbumModule albumModule) {
      // A null argument throws here at once rather than at build().
      this.albumModule = Preconditions.checkNotNull(albumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AlbumComponent build() {
      // An unset module makes checkBuilderRequirement throw IllegalStateException, so no component
      // exists with a null dependency.
      Preconditions.checkBuilderRequirement(albumModule, AlbumModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlbumComponent(albumModule, appComponent);
    }
  }
}
