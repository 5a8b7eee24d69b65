/*
 * Supplies a QuestionaskDetailsFragment with three dependencies: its presenter, the answer list
 * adapter and an image adapter. injectMembers calls get on each provider once per call and assigns
 * the results in a fixed order. The presenter goes through the back-navigation base injector, and
 * both adapters go straight into fields.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import com.ixletor.app.home.mvp.presenter.QuestionaskDetailsPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.ImageAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.QuestionAnswerRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionaskDetailsFragment_MembersInjector implements MembersInjector<QuestionaskDetailsFragment> {
  private final Provider<QuestionaskDetailsPresenter> mPresenterProvider;

  private final Provider<QuestionAnswerRecyclerAdapter> adapterProvider;

  /**
   * The image adapter has its own provider, so it is obtained independently of the answer list
   * adapter.
   */
  private final Provider<ImageAdapter> imageAdapterProvider;

  public QuestionaskDetailsFragment_MembersInjector(
      Provider<QuestionaskDetailsPresenter> mPresenterProvider,
      Provider<QuestionAnswerRecyclerAdapter> adapterProvider,
      Provider<ImageAdapter> imageAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.imageAdapterProvider = imageAdapterProvider;
  }

  public static MembersInjector<QuestionaskDetailsFragment> create(
      Provider<QuestionaskDetailsPresenter> mPresenterProvider,
      Provider<QuestionAnswerRecyclerAdapter> adapterProvider,
      Provider<ImageAdapter> imageAdapterProvider) {
    return new QuestionaskDetailsFragment_MembersInjector(mPresenterProvider, adapterProvider,
        imageAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionaskDetailsFragment instance) {
    // The order is presenter, then answer adapter, then image adapter. Providers that depend on
    // each other see them resolved in that sequence.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectImageAdapter(instance, imageAdapterProvider.get());
  }

  public static void injectAdapter(QuestionaskDetailsFragment instance,
      QuestionAnswerRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * This is static so a caller can set just this field. The fragment's imageAdapter must be
   * non-private.
   */
  public static void injectImageAdapter(QuestionaskDetailsFragment instance,
      ImageAdapter imageAdapter) {
    instance.imageAdapter = imageAdapter;
  }
}
