/*
 * Fills the dependencies of an OwnerQuestionFragment from two providers, one for the presenter and
 * one for the list adapter. create builds the injector, and injectMembers pulls one value from
 * each provider and writes it into the fragment, so each call asks both providers again.
 */
package com.ixletor.app.home.mvp.ui.owner.question;

import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerQuestionFragment_MembersInjector implements MembersInjector<OwnerQuestionFragment> {
  private final Provider<QuestionaskPresenter> mPresenterProvider;

  private final Provider<OwnerQuestionAdapter> adapterProvider;

  public OwnerQuestionFragment_MembersInjector(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<OwnerQuestionAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OwnerQuestionFragment> create(
      Provider<QuestionaskPresenter> mPresenterProvider,
      Provider<OwnerQuestionAdapter> adapterProvider) {
    return new OwnerQuestionFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OwnerQuestionFragment instance) {
    // The presenter goes in first through the base fragment's injector, then the adapter goes into
    // this fragment's own field.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(OwnerQuestionFragment instance, OwnerQuestionAdapter adapter) {
    // Writes the field directly, so the field must not be private.
    instance.adapter = adapter;
  }
}
