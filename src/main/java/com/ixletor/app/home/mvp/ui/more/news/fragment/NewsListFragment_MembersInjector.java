/*
 * Supplies a NewsListFragment with its presenter and its list adapter, both taken from providers
 * given at construction. The presenter goes through the base fragment's injector and the adapter
 * goes straight into the fragment's adapter field. get is called on each provider for every
 * injectMembers call, so whether instances are shared depends on how the providers are scoped.
 */
package com.ixletor.app.home.mvp.ui.more.news.fragment;

import com.ixletor.app.home.mvp.presenter.NewsListPresenter;
import com.ixletor.app.home.mvp.ui.more.news.adapter.NewsListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<NewsListAdapter> adapterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsListAdapter> adapterProvider) {
    return new NewsListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The presenter is set before the adapter, so the adapter provider runs after the presenter
    // already exists.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is static so the adapter can be set without an injector instance. It needs the fragment's
   * adapter field to be non-private.
   */
  public static void injectAdapter(NewsListFragment instance, NewsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
