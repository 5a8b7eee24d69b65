/*
 * Fills two fields of a SearchVideoCoursesFragment through Dagger. It keeps providers for a
 * SearchCoursesPresenter and a CourseLiveRecyclerAdapter. On injectMembers, it first sets the
 * presenter through the base fragment injector, then sets the adapter through injectAdapter.
 */
package com.ixletor.app.home.mvp.ui.search.fragment;

import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoCoursesFragment_MembersInjector implements MembersInjector<SearchVideoCoursesFragment> {
  private final Provider<SearchCoursesPresenter> mPresenterProvider;

  private final Provider<CourseLiveRecyclerAdapter> adapterProvider;

  public SearchVideoCoursesFragment_MembersInjector(Provider<SearchCoursesPresenter> mPresenterProvider, Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchVideoCoursesFragment> create(Provider<SearchCoursesPresenter> mPresenterProvider, Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    return new SearchVideoCoursesFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchVideoCoursesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is set after the base-class presenter. Each injection asks the adapter provider
    // for its own get() result.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the fragment's non-private adapter field directly. This works only because this class
   * sits in the fragment's own package.
   */
  public static void injectAdapter(SearchVideoCoursesFragment instance,
      CourseLiveRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
