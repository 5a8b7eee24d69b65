/*
 * Fills a SearchOrganizationActivity's injected members from two providers. The presenter goes in
 * through the base activity's injector helper and the adapter through a direct field write, with
 * one get() on each provider per injection.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import com.ixletor.app.home.mvp.presenter.SearchOrganizationPresenter;
import com.ixletor.app.home.mvp.ui.main.adapter.SearchOrganizationAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SearchOrganizationActivity_MembersInjector implements MembersInjector<SearchOrganizationActivity> {
  private final Provider<SearchOrganizationPresenter> mPresenterProvider;

  private final Provider<SearchOrganizationAdapter> adapterProvider;

  public SearchOrganizationActivity_MembersInjector(
      Provider<SearchOrganizationPresenter> mPresenterProvider,
      Provider<SearchOrganizationAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory; same result as the constructor.
   */
  public static MembersInjector<SearchOrganizationActivity> create(
      Provider<SearchOrganizationPresenter> mPresenterProvider,
      Provider<SearchOrganizationAdapter> adapterProvider) {
    return new SearchOrganizationActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchOrganizationActivity instance) {
    // The presenter is set before the adapter; both come from a fresh get() call on this
    // injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(
      SearchOrganizationActivity instance, SearchOrganizationAdapter adapter) {
    // Writes the package-private field directly, which works because this class sits in the
    // activity's package.
    instance.adapter = adapter;
  }

}
