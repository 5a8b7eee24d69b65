/*
 * Gives an OwnerStudyFragment its presenter: Dagger calls injectMembers, which takes a
 * UserStudyListPresenter from the stored provider and passes it to the back-fragment base class's
 * presenter setter.
 */
package com.ixletor.app.home.mvp.ui.owner.study.fragment;

import com.ixletor.app.home.mvp.presenter.UserStudyListPresenter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerStudyFragment_MembersInjector implements MembersInjector<OwnerStudyFragment> {
  private final Provider<UserStudyListPresenter> mPresenterProvider;

  public OwnerStudyFragment_MembersInjector(Provider<UserStudyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerStudyFragment> create(
      Provider<UserStudyListPresenter> mPresenterProvider) {
    return new OwnerStudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerStudyFragment instance) {
    // The provider's get() runs once per injectMembers call, so each fragment gets whatever the
    // provider returns for that call.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
