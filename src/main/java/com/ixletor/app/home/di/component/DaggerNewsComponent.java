/*
 * Supplies presenters to the news fragment, the news list fragment and the news details activity.
 * Each inject call builds a fresh presenter from the shared model, a view from NewsModule and
 * services from AppComponent, then stores it in the screen's presenter field. The model and the
 * list adapter are cached in plain fields the first time they are asked for, without locking. So
 * all presenters made by one component share one model, and the list presenter and list fragment
 * share one adapter. Instances come only from Builder, which needs both the module and the
 * AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.NewsModule;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.model.NewsModel;
import com.ixletor.app.home.mvp.model.NewsModel_MembersInjector;
import com.ixletor.app.home.mvp.presenter.NewsDetailsPresenter;
import com.ixletor.app.home.mvp.presenter.NewsDetailsPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.NewsListPresenter;
import com.ixletor.app.home.mvp.presenter.NewsListPresenter_MembersInjector;
import com.ixletor.app.home.mvp.presenter.NewsPresenter;
import com.ixletor.app.home.mvp.presenter.NewsPresenter_MembersInjector;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsFragment;
import com.ixletor.app.home.mvp.ui.more.news.adapter.NewsListAdapter;
import com.ixletor.app.home.mvp.ui.more.news.fragment.NewsListFragment;
import com.ixletor.app.home.mvp.ui.more.news.fragment.NewsListFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates for NewsComponent: what is @ActivityScope (the
 * model, the list adapter) is made once per component.
 */
public final class DaggerNewsComponent implements NewsComponent {
  private final NewsModule newsModule;

  /**
   * Source of the repository manager, Gson, Application, error handler, image loader and app
   * manager handed to the model and presenters.
   */
  private final AppComponent appComponent;

  /**
   * Null until newsModel() first runs; after that the same object is returned for the life of this
   * component.
   */
  private NewsContract.Model provideNewsModel;

  /**
   * Null until newsListAdapter() first runs; then one adapter serves every later injection by this
   * component.
   */
  private NewsListAdapter provideNewsListAdapter;

  /**
   * Private so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerNewsComponent(NewsModule newsModuleParam, AppComponent appComponentParam) {
    this.newsModule = newsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds NewsModel from the repository manager, then sets its Gson and Application fields, and
   * only then passes it to provideNewsModel, so the module receives a fully filled model. The
   * module's result, not the raw instance, is what gets cached and shared.
   */
  private NewsContract.Model newsModel() {
    if (provideNewsModel == null) {
      // checkNotNull throws a NullPointerException with this message if the AppComponent hands
      // back null, so a null never reaches the cache.
      NewsModel instance = new NewsModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
      NewsModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
      NewsModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
      provideNewsModel = Preconditions.checkNotNull(newsModule.provideNewsModel(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideNewsModel;
  }

  /**
   * Same lazy pattern as newsModel(): the first call asks the module, every later call returns
   * that first adapter.
   */
  private NewsListAdapter newsListAdapter() {
    if (provideNewsListAdapter == null) {
      provideNewsListAdapter = Preconditions.checkNotNull(newsModule.provideNewsListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideNewsListAdapter;
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void inject(NewsListFragment fragment) {
    injectNewsListFragment(fragment);
  }

  @Override
  public void inject(NewsDetailsActivity activity) {
    injectNewsDetailsActivity(activity);
  }

  /**
   * A new NewsPresenter per call, but it wraps the cached model, so two injected NewsFragments see
   * the same model. The error handler and Application are set after construction, before the
   * presenter is stored in the fragment.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsPresenter presenter = new NewsPresenter(newsModel(), Preconditions.checkNotNull(newsModule.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method"));
    NewsPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    NewsPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    return instance;
  }

  /**
   * newsListAdapter() is called twice, once for the presenter and once for the fragment; because
   * of the cache both calls return the same adapter, so the presenter's updates show in the
   * fragment's list.
   */
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    NewsListPresenter presenter = new NewsListPresenter(newsModel(), Preconditions.checkNotNull(newsModule.provideNewsFragmentView(), "Cannot return null from a non-@Nullable @Provides method"));
    NewsListPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    NewsListPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    NewsListPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    NewsListPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    NewsListPresenter_MembersInjector.injectAdapter(presenter, newsListAdapter());
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    NewsListFragment_MembersInjector.injectAdapter(instance, newsListAdapter());
    return instance;
  }

  /**
   * The target is an activity, so the presenter goes through the BaseActivity injector rather than
   * the fragment one; it shares the cached model with the fragment presenters.
   */
  private NewsDetailsActivity injectNewsDetailsActivity(NewsDetailsActivity instance) {
    NewsDetailsPresenter presenter = new NewsDetailsPresenter(newsModel(), Preconditions.checkNotNull(newsModule.provideNewsDetailsView(), "Cannot return null from a non-@Nullable @Provides method"));
    NewsDetailsPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent.rxErrorHandler());
    NewsDetailsPresenter_MembersInjector.injectMAppManager(presenter, appComponent.appManager());
    NewsDetailsPresenter_MembersInjector.injectMApplication(presenter, appComponent.application());
    NewsDetailsPresenter_MembersInjector.injectMImageLoader(presenter, appComponent.imageLoader());
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    return instance;
  }

  /**
   * Both setters reject null right away with a NullPointerException; build() then throws
   * IllegalStateException for whichever one was never called, e.g. omitting appComponent(...)
   * fails at build(), not at the first inject.
   */
  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check runs first, so when neither value was set the error names NewsModule.
     */
    public NewsComponent build() {
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(newsModule, appComponent);
    }
  }
}
