/*
 * Supplies a QuestionaskHotFragment with a QuestionaskPresenter and a QuestionAskRecyclerAdapter,
 * each taken from its provider on every injectMembers call. The presenter is set through the
 * back-navigation base injector, then the adapter field is assigned.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionAskRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionaskHotFragment_MembersInjector implements MembersInjector<QuestionaskHotFragment> {
  private final Provider<QuestionaskPresenter> mPresenterProvider;

  private final Provider<QuestionAskRecyclerAdapter> adapterProvider;

  public QuestionaskHotFragment_MembersInjector(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionAskRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QuestionaskHotFragment> create(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionAskRecyclerAdapter> adapterProvider) {
    return new QuestionaskHotFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QuestionaskHotFragment instance) {
    // Injection order is presenter then adapter, so the presenter's provider is consulted first.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is static so the adapter can be set by itself. The fragment's adapter field must be
   * non-private.
   */
  public static void injectAdapter(QuestionaskHotFragment instance,
      QuestionAskRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
