/*
 * Dagger members injector for OwnerShareFragment. It keeps two providers, and on each
 * injectMembers call it takes a presenter and an adapter from them and writes both into the
 * fragment.
 */
package com.ixletor.app.home.mvp.ui.owner.share;

import com.ixletor.app.home.mvp.presenter.OwnerSharePresenter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerShareFragment_MembersInjector implements MembersInjector<OwnerShareFragment> {
  private final Provider<OwnerSharePresenter> mPresenterProvider;

  private final Provider<ShareAdapter> adapterProvider;

  public OwnerShareFragment_MembersInjector(Provider<OwnerSharePresenter> mPresenterProvider,
      Provider<ShareAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerShareFragment> create(
      Provider<OwnerSharePresenter> mPresenterProvider, Provider<ShareAdapter> adapterProvider) {
    return new OwnerShareFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OwnerShareFragment instance) {
    // The presenter field is declared on the base fragment, so that class's injector does the
    // assignment.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This writes the field directly, so adapter must stay non-private in OwnerShareFragment.
   */
  public static void injectAdapter(OwnerShareFragment instance, ShareAdapter adapter) {
    instance.adapter = adapter;
  }
}
