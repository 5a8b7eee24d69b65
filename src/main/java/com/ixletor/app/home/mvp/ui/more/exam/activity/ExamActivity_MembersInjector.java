/*
 * Fills the injected fields of an ExamActivity from two Dagger providers. The presenter goes
 * through the shared base-activity injector, and the list adapter is assigned to the activity's
 * own field. Each injectMembers call asks both providers for a value, so whether instances are
 * shared depends on how the providers are scoped.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import com.ixletor.app.home.mvp.presenter.ExamPresenter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamActivity_MembersInjector implements MembersInjector<ExamActivity> {
  private final Provider<ExamPresenter> mPresenterProvider;

  private final Provider<ExamListAdapter> adapterProvider;

  /**
   * The providers are only stored here and are not called until injectMembers runs, so building
   * this injector creates no presenter or adapter.
   */
  public ExamActivity_MembersInjector(Provider<ExamPresenter> mPresenterProvider,
      Provider<ExamListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExamActivity> create(Provider<ExamPresenter> mPresenterProvider,
      Provider<ExamListAdapter> adapterProvider) {
    return new ExamActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExamActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This setter is static so a component can set the adapter without an injector instance, which
   * needs the adapter field to be visible within this package.
   */
  public static void injectAdapter(ExamActivity instance, ExamListAdapter adapter) {
    instance.adapter = adapter;
  }
}
