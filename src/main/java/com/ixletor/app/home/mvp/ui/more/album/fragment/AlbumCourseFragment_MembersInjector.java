/*
 * Fills an AlbumCourseFragment's injected fields from two providers. injectMembers sets the
 * presenter through the base fragment's injector first, then the course list adapter, calling
 * get() on each provider every time.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCourseListAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumCourseFragment_MembersInjector implements MembersInjector<AlbumCourseFragment> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<AlbumCourseListAdapter> adapterProvider;

  public AlbumCourseFragment_MembersInjector(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<AlbumCourseListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that wraps the constructor with the same two providers.
   */
  public static MembersInjector<AlbumCourseFragment> create(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<AlbumCourseListAdapter> adapterProvider) {
    return new AlbumCourseFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AlbumCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-private adapter field directly.
   */
  public static void injectAdapter(AlbumCourseFragment instance, AlbumCourseListAdapter adapter) {
    instance.adapter = adapter;
  }
}
