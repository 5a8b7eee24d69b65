/*
 * Gives a DetailsFragment its DetailsPresenter: injectMembers pulls one from the stored provider
 * and passes it to the base fragment's presenter setter.
 */
package com.ixletor.app.home.mvp.ui.public_fragment;

import com.ixletor.app.home.mvp.presenter.DetailsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter> mPresenterProvider;

  public DetailsFragment_MembersInjector(Provider<DetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsPresenter> mPresenterProvider) {
    return new DetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Each call asks the provider again, so injecting several fragments makes one get() call per
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
