/*
 * Wires the four mall fragments from a MallModule and the AppComponent. One model and one grid
 * adapter are created lazily and held in fields. Every inject call builds a new presenter over
 * that shared model and sets its error handler and application by field injection; the buy screen
 * also gets the app manager and image loader. Only then is the presenter assigned to the fragment.
 * The list fragment and its presenter receive the same grid adapter, while the main mall fragment
 * gets a rank adapter straight from the module.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.MallModule;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.model.MallModel;
import com.ixletor.app.home.mvp.model.MallModel_MembersInjector;
import com.ixletor.app.home.mvp.presenter.MallBuyPresenter;
import com.ixletor.app.home.mvp.presenter.MallBuyPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.MallDetailsPresenter;
import com.ixletor.app.home.mvp.presenter.MallDetailsPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.MallFragmentPresenter;
import com.ixletor.app.home.mvp.presenter.MallFragmentPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.MallPresenter;
import com.ixletor.app.home.mvp.presenter.MallPresenter_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallBuyFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallDetailsFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallListFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallListFragment_MembersInjector;
import com.ixletor.app.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates for MallComponent: what is @ActivityScope (the
 * model, the grid adapter) is made once per component.
 */
public final class DaggerMallComponent implements MallComponent {
  private final MallModule mallModule;

  private final AppComponent appComponent;

  /**
   * Stays null until mallModel() first runs; afterwards every presenter made here reads this
   * instance.
   */
  private MallContract.Model provideMallModel;

  /**
   * Cached by mallGridRecyclerAdapter() so that MallListFragment and its presenter receive one
   * shared adapter.
   */
  private MallGridRecyclerAdapter provideMallGridRecyclerAdapter;

  private DaggerMallComponent(MallModule mallModuleParam, AppComponent appComponentParam) {
    this.mallModule = mallModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * On the first call this builds MallModel with the repository manager, then sets its Gson and
   * application fields before the module sees it, so the module is handed a fully populated model.
   * Later calls return the cached result. Each checkNotNull throws NullPointerException with its
   * message if the component or module returns null, so nothing null is cached.
   */
  private MallContract.Model mallModel() {
    if (provideMallModel == null) {
      MallModel instance = new MallModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
      MallModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
      MallModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
      provideMallModel = Preconditions.checkNotNull(mallModule.provideMallModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideMallModel;
  }

  /**
   * Same lazy pattern as mallModel(): the module is asked once and the result is reused
   * afterwards.
   */
  private MallGridRecyclerAdapter mallGridRecyclerAdapter() {
    if (provideMallGridRecyclerAdapter == null) {
      provideMallGridRecyclerAdapter = Preconditions.checkNotNull(mallModule.provideMallGridRecyclerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideMallGridRecyclerAdapter;
  }

  @Override
  public void inject(MallFragment fragment) {
    // The fragment returned by injectMallFragment is ignored; these four inject methods only
    // delegate.
    injectMallFragment(fragment);
  }

  @Override
  public void inject(MallListFragment fragment) {
    injectMallListFragment(fragment);
  }

  @Override
  public void inject(MallDetailsFragment fragment) {
    injectMallDetailsFragment(fragment);
  }

  @Override
  public void inject(MallBuyFragment fragment) {
    injectMallBuyFragment(fragment);
  }

  private MallFragment injectMallFragment(MallFragment instance) {
    // A new presenter per call; only the model is shared with the other fragments.
    MallPresenter presenter = new MallPresenter(mallModel(), Preconditions.checkNotNull(mallModule.provideMallView(), "Cannot return null from a non-@Nullable @Provides method"));
    MallPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    MallPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    BaseBackFragment_MembersInjector.injectMPresenter(instance, presenter);
    // The rank adapter is not cached, so each MallFragment gets whatever the module returns on
    // this call.
    MallFragment_MembersInjector.injectAdapter(instance, Preconditions.checkNotNull(mallModule.provideMallRankHorRecyclerAdapter(), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  private MallListFragment injectMallListFragment(MallListFragment instance) {
    MallFragmentPresenter presenter = new MallFragmentPresenter(mallModel(), Preconditions.checkNotNull(mallModule.provideMallListView(), "Cannot return null from a non-@Nullable @Provides method"));
    MallFragmentPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    MallFragmentPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    // The presenter and, two lines below, the fragment both read the cached adapter, so they hold
    // the same object.
    MallFragmentPresenter_MembersInjector.injectAdapter(presenter, mallGridRecyclerAdapter());
    BaseBackFragment_MembersInjector.injectMPresenter(instance, presenter);
    MallListFragment_MembersInjector.injectAdapter(instance, mallGridRecyclerAdapter());
    return instance;
  }

  private MallDetailsFragment injectMallDetailsFragment(MallDetailsFragment instance) {
    // The details presenter gets only the error handler and application; it has no adapter.
    MallDetailsPresenter presenter = new MallDetailsPresenter(mallModel(), Preconditions.checkNotNull(mallModule.provideMallDetailsView(), "Cannot return null from a non-@Nullable @Provides method"));
    MallDetailsPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    MallDetailsPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    BaseBackFragment_MembersInjector.injectMPresenter(instance, presenter);
    return instance;
  }

  private MallBuyFragment injectMallBuyFragment(MallBuyFragment instance) {
    // The buy presenter is the only one here that also gets the app manager and the image loader.
    MallBuyPresenter presenter = new MallBuyPresenter(mallModel(), Preconditions.checkNotNull(mallModule.provideMallBuyView(), "Cannot return null from a non-@Nullable @Provides method"));
    MallBuyPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    MallBuyPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    MallBuyPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    MallBuyPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    BaseBackFragment_MembersInjector.injectMPresenter(instance, presenter);
    return instance;
  }

  public static final class Builder {
    private MallModule mallModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mallModule(MallModule mallModule) {
      this.mallModule = Preconditions.checkNotNull(mallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MallComponent build() {
      // Throws IllegalStateException naming the class if its setter was not called.
      Preconditions.checkBuilderRequirement(mallModule, MallModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallComponent(mallModule, appComponent);
    }
  }
}
