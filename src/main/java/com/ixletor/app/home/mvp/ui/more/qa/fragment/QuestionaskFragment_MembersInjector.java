/*
 * Supplies a QuestionaskFragment with a QuestionaskPresenter and a QuestionAskRecyclerAdapter, the
 * same adapter type used by the hot-questions fragment. injectMembers sets the presenter through
 * the back-navigation base injector and then sets the adapter field, each time from a fresh
 * provider call.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionAskRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionaskFragment_MembersInjector implements MembersInjector<QuestionaskFragment> {
  private final Provider<QuestionaskPresenter> mPresenterProvider;

  private final Provider<QuestionAskRecyclerAdapter> adapterProvider;

  public QuestionaskFragment_MembersInjector(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionAskRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QuestionaskFragment> create(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionAskRecyclerAdapter> adapterProvider) {
    return new QuestionaskFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QuestionaskFragment instance) {
    // The presenter is set before the adapter, so the presenter provider is resolved first.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is static so the adapter can be set without building the injector. The fragment's adapter
   * field must be non-private.
   */
  public static void injectAdapter(QuestionaskFragment instance,
      QuestionAskRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
