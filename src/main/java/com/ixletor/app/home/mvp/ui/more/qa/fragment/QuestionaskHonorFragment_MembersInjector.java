/*
 * Supplies a QuestionaskHonorFragment with a QuestionaskPresenter and a
 * QuestionHonorRecyclerAdapter, each taken from its provider on every injectMembers call. The
 * presenter is set through the back-navigation base injector, and the adapter directly.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionHonorRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionaskHonorFragment_MembersInjector implements MembersInjector<QuestionaskHonorFragment> {
  private final Provider<QuestionaskPresenter> mPresenterProvider;

  private final Provider<QuestionHonorRecyclerAdapter> adapterProvider;

  public QuestionaskHonorFragment_MembersInjector(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionHonorRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<QuestionaskHonorFragment> create(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<QuestionHonorRecyclerAdapter> adapterProvider) {
    return new QuestionaskHonorFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(QuestionaskHonorFragment instance) {
    // The presenter is injected before the adapter, so its provider runs first.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * This is static so the adapter can be set alone. The fragment's adapter field must be
   * non-private.
   */
  public static void injectAdapter(QuestionaskHonorFragment instance,
      QuestionHonorRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
