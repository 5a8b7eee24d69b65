/*
 * Injects OwnerCollectOrganizationFragment with the list presenter and the organisation adapter,
 * read from the two providers kept since construction. The presenter goes in through the
 * BaseFragment injector, and the adapter is assigned by injectAdapter.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import com.ixletor.app.home.mvp.presenter.OrganizationListPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger generates (none in the tree): the presenter and the list's adapter.
 */
public final class OwnerCollectOrganizationFragment_MembersInjector implements MembersInjector<OwnerCollectOrganizationFragment> {
  private final Provider<OrganizationListPresenter> mPresenterProvider;

  private final Provider<OrganizationRecyclerAdapter> adapterProvider;

  public OwnerCollectOrganizationFragment_MembersInjector(Provider<OrganizationListPresenter> mPresenterProvider, Provider<OrganizationRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerCollectOrganizationFragment> create(Provider<OrganizationListPresenter> mPresenterProvider, Provider<OrganizationRecyclerAdapter> adapterProvider) {
    return new OwnerCollectOrganizationFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OwnerCollectOrganizationFragment instance) {
    // Here the presenter goes through BaseFragment_MembersInjector, not the BaseBackFragment one
    // used for the two organisation screens above.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets the package-visible adapter field directly, so it must stay in the fragment's package.
   */
  public static void injectAdapter(OwnerCollectOrganizationFragment instance, OrganizationRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
