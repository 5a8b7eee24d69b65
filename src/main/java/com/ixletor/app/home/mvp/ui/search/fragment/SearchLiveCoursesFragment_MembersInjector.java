/*
 * Dagger members injector for SearchLiveCoursesFragment. injectMembers takes one object from each
 * provider and assigns the presenter through the base fragment's injector and the adapter directly
 * to the fragment's field. The providers are queried on every injection, so whether each call gets
 * a fresh object depends on how the bindings are scoped.
 */
package com.ixletor.app.home.mvp.ui.search.fragment;

import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLiveCoursesFragment_MembersInjector
    implements MembersInjector<SearchLiveCoursesFragment> {
  private final Provider<SearchCoursesPresenter> mPresenterProvider;

  private final Provider<CourseLiveRecyclerAdapter> adapterProvider;

  public SearchLiveCoursesFragment_MembersInjector(
      Provider<SearchCoursesPresenter> mPresenterProvider,
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchLiveCoursesFragment> create(
      Provider<SearchCoursesPresenter> mPresenterProvider,
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    return new SearchLiveCoursesFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchLiveCoursesFragment instance) {
    // The presenter is injected before the adapter, and each get() runs at injection time rather
    // than at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so that components can set just the adapter field; the field must be accessible from
   * this package.
   */
  public static void injectAdapter(
      SearchLiveCoursesFragment instance, CourseLiveRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
