/*
 * Gives a MallListFragment its presenter, through the shared base-fragment injector, and its grid
 * adapter, which is assigned straight to the fragment's field.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import com.ixletor.app.home.mvp.presenter.MallFragmentPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallListFragment_MembersInjector implements MembersInjector<MallListFragment> {
  private final Provider<MallFragmentPresenter> mPresenterProvider;

  private final Provider<MallGridRecyclerAdapter> adapterProvider;

  public MallListFragment_MembersInjector(Provider<MallFragmentPresenter> mPresenterProvider,
      Provider<MallGridRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping both providers for later
   * injectMembers calls.
   */
  public static MembersInjector<MallListFragment> create(
      Provider<MallFragmentPresenter> mPresenterProvider,
      Provider<MallGridRecyclerAdapter> adapterProvider) {
    return new MallListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MallListFragment instance) {
    // The presenter is set before the adapter, and each get() may return a new or shared instance
    // depending on how the providers are bound.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MallListFragment instance,
      MallGridRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
