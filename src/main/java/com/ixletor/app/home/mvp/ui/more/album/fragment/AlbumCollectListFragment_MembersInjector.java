/*
 * Fills an AlbumCollectListFragment's injected fields from two providers. injectMembers first sets
 * the presenter through the base fragment's injector, then the list adapter, taking a fresh get()
 * from each provider on every call.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCollectRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumCollectListFragment_MembersInjector implements MembersInjector<AlbumCollectListFragment> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<AlbumCollectRecyclerAdapter> adapterProvider;

  public AlbumCollectListFragment_MembersInjector(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<AlbumCollectRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<AlbumCollectListFragment> create(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<AlbumCollectRecyclerAdapter> adapterProvider) {
    return new AlbumCollectListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AlbumCollectListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly, which is why that field cannot be private.
   */
  public static void injectAdapter(
      AlbumCollectListFragment instance, AlbumCollectRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
