/*
 * Fills an AlbumListFragment's presenter and adapter from two providers. Each call to
 * injectMembers takes a fresh value from each provider. It passes the presenter to the base
 * fragment's injector and sets adapter directly, and create is a static factory over the same
 * constructor.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumListFragment_MembersInjector implements MembersInjector<AlbumListFragment> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<AlbumListAdapter> adapterProvider;

  public AlbumListFragment_MembersInjector(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<AlbumListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AlbumListFragment> create(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<AlbumListAdapter> adapterProvider) {
    return new AlbumListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AlbumListFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The fragment's package-private adapter field is assigned directly, which works only because
   * this class is in the same package.
   */
  public static void injectAdapter(AlbumListFragment instance,
      AlbumListAdapter adapter) {
    instance.adapter = adapter;
  }
}
