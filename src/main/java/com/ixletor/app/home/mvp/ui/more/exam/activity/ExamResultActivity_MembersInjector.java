/*
 * Fills the injected fields of an ExamResultActivity from two Dagger providers. The presenter is
 * set through the shared base-activity injector, and the rank list adapter is written to the
 * activity's adapter field. Every injectMembers call takes a fresh value from each provider,
 * subject to that provider's scope.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import com.ixletor.app.home.mvp.presenter.ExamResultPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRankRecyclerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResultActivity_MembersInjector implements MembersInjector<ExamResultActivity> {
  private final Provider<ExamResultPresenter> mPresenterProvider;

  private final Provider<ExamRankRecyclerAdapter> adapterProvider;

  public ExamResultActivity_MembersInjector(Provider<ExamResultPresenter> mPresenterProvider,
      Provider<ExamRankRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExamResultActivity> create(
      Provider<ExamResultPresenter> mPresenterProvider,
      Provider<ExamRankRecyclerAdapter> adapterProvider) {
    return new ExamResultActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExamResultActivity instance) {
    // The presenter is injected before the adapter; both fields are set by the time injectMembers
    // returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This setter is static, so it can be called without an injector instance; the adapter field
   * must be visible within the package.
   */
  public static void injectAdapter(ExamResultActivity instance,
      ExamRankRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
