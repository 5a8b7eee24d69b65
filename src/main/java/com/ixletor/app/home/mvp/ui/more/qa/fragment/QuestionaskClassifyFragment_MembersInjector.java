/*
 * Supplies a QuestionaskClassifyFragment with a QuestionaskPresenter and a
 * QuestionClassifyRecyclerAdapter, each taken fresh from its provider on every injectMembers call.
 * The presenter is set through the back-navigation base fragment's injector, and the adapter
 * directly.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionClassifyRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionaskClassifyFragment_MembersInjector implements MembersInjector<QuestionaskClassifyFragment> {
  private final Provider<QuestionaskPresenter> mPresenterProvider;

  private final Provider<QuestionClassifyRecyclerAdapter> adapterProvider;

  public QuestionaskClassifyFragment_MembersInjector(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionClassifyRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QuestionaskClassifyFragment> create(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionClassifyRecyclerAdapter> adapterProvider) {
    return new QuestionaskClassifyFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QuestionaskClassifyFragment instance) {
    // The presenter is set before the adapter, so its provider is consulted first.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is static so the adapter can be set alone. It requires the fragment's adapter field to be
   * non-private.
   */
  public static void injectAdapter(QuestionaskClassifyFragment instance,
      QuestionClassifyRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
