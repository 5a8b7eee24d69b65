/*
 * Places a review presenter and a review list adapter into a ReviewListFragment. The two providers
 * are kept in final fields, and on each injectMembers call each one is asked once for a value. The
 * presenter is written into the base fragment field through the shared base injector, and the
 * adapter is written into this fragment's own adapter field.
 */
package com.ixletor.app.home.mvp.ui.owner.review.fragment;

import com.ixletor.app.home.mvp.presenter.ReviewPresenter;
import com.ixletor.app.home.mvp.ui.owner.review.adapter.ReviewListAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewListFragment_MembersInjector implements MembersInjector<ReviewListFragment> {
  private final Provider<ReviewPresenter> mPresenterProvider;

  private final Provider<ReviewListAdapter> adapterProvider;

  public ReviewListFragment_MembersInjector(
      Provider<ReviewPresenter> mPresenterProvider,
      Provider<ReviewListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReviewListFragment> create(
      Provider<ReviewPresenter> mPresenterProvider,
      Provider<ReviewListAdapter> adapterProvider) {
    return new ReviewListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReviewListFragment instance) {
    // The presenter is set before the adapter; neither one is checked for null here.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ReviewListFragment instance, ReviewListAdapter adapter) {
    // Assigns the field directly, so the field has to be visible within the package.
    instance.adapter = adapter;
  }
}
