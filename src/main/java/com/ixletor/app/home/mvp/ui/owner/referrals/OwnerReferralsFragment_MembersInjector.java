/*
 * Puts a referrals presenter and a referrals list adapter into an OwnerReferralsFragment. Each of
 * the two providers is stored at construction, and injectMembers calls both of them once per
 * injection. The presenter goes through the base fragment's injector, and the adapter goes into
 * this fragment's own field, so both must be in place before the fragment uses them.
 */
package com.ixletor.app.home.mvp.ui.owner.referrals;

import com.ixletor.app.home.mvp.presenter.ReferralsPresenter;
import com.ixletor.app.home.mvp.ui.owner.referrals.adapter.ReferralsListAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerReferralsFragment_MembersInjector implements MembersInjector<OwnerReferralsFragment> {
  private final Provider<ReferralsPresenter> mPresenterProvider;

  private final Provider<ReferralsListAdapter> adapterProvider;

  public OwnerReferralsFragment_MembersInjector(
      Provider<ReferralsPresenter> mPresenterProvider,
      Provider<ReferralsListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerReferralsFragment> create(
      Provider<ReferralsPresenter> mPresenterProvider,
      Provider<ReferralsListAdapter> adapterProvider) {
    return new OwnerReferralsFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OwnerReferralsFragment instance) {
    // The presenter is set before the adapter, and each provider get may return a new instance on
    // every injection.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static, so the adapter can also be set on its own without a full injection.
   */
  public static void injectAdapter(OwnerReferralsFragment instance,
      ReferralsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
