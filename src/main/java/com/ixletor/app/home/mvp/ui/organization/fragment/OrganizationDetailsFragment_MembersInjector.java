/*
 * Injects OrganizationDetailsFragment. The constructor and create keep a presenter provider and an
 * adapter provider. Each injectMembers call then takes one instance from each: the presenter goes
 * in through the base fragment's injector, and the adapter through injectAdapter.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import com.ixletor.app.home.mvp.presenter.OrganizationDetailsPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the two providers for the life of this injector and reads them again on every injection.
 */
public final class OrganizationDetailsFragment_MembersInjector implements MembersInjector<OrganizationDetailsFragment> {
  private final Provider<OrganizationDetailsPresenter> mPresenterProvider;

  private final Provider<CourseLiveRecyclerAdapter> adapterProvider;

  public OrganizationDetailsFragment_MembersInjector(Provider<OrganizationDetailsPresenter> mPresenterProvider, Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OrganizationDetailsFragment> create(Provider<OrganizationDetailsPresenter> mPresenterProvider, Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    return new OrganizationDetailsFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OrganizationDetailsFragment instance) {
    // The providers are asked again on each call, so whether a fragment gets a fresh or a shared
    // instance depends on how each provider is scoped.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter is set after the presenter, and both are in place before the fragment's initData
    // uses them.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works because this class sits in the
   * fragment's package.
   */
  public static void injectAdapter(OrganizationDetailsFragment instance, CourseLiveRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
