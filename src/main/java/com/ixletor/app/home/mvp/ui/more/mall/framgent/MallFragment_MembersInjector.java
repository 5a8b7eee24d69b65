/*
 * Fills a MallFragment's injected members from two providers. The presenter goes in through the
 * base fragment's helper, and then the rank adapter is assigned straight to the fragment's field.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import com.ixletor.app.home.mvp.presenter.MallPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.MallRankHorRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallPresenter> mPresenterProvider;

  private final Provider<MallRankHorRecyclerAdapter> adapterProvider;

  public MallFragment_MembersInjector(Provider<MallPresenter> mPresenterProvider,
      Provider<MallRankHorRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<MallPresenter> mPresenterProvider,
      Provider<MallRankHorRecyclerAdapter> adapterProvider) {
    return new MallFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  /**
   * Each call asks both providers again with get(), presenter first, so whether instances are
   * shared depends on how the providers are bound.
   */
  @Override
  public void injectMembers(MallFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must stay reachable from this package.
   */
  public static void injectAdapter(MallFragment instance,
      MallRankHorRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
