/*
 * Injects OrganizationListFragment. Each injectMembers call takes the list presenter and the
 * organisation adapter from the providers kept since construction. It sets the presenter through
 * the base fragment's injector and the adapter through injectAdapter.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import com.ixletor.app.home.mvp.presenter.OrganizationListPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationListFragment_MembersInjector implements MembersInjector<OrganizationListFragment> {
  private final Provider<OrganizationListPresenter> mPresenterProvider;

  private final Provider<OrganizationRecyclerAdapter> adapterProvider;

  public OrganizationListFragment_MembersInjector(Provider<OrganizationListPresenter> mPresenterProvider, Provider<OrganizationRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrganizationListFragment> create(Provider<OrganizationListPresenter> mPresenterProvider, Provider<OrganizationRecyclerAdapter> adapterProvider) {
    return new OrganizationListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrganizationListFragment instance) {
    // Each provider is asked again per call, and the presenter is set before the adapter.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the package-visible adapter field directly, which needs this class in the fragment's
   * package.
   */
  public static void injectAdapter(OrganizationListFragment instance, OrganizationRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
