/*
 * Fills the three injected fields of an ExaminationActivity from Dagger providers. The presenter
 * goes through the shared base-activity injector, then the answer list adapter and the answer
 * sheet adapter are written to their own fields. Each injectMembers call takes one value from
 * every provider. Whether those values are new or shared depends on how the providers are scoped.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import com.ixletor.app.home.mvp.presenter.ExaminationPresenter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.AnswerSheetAdapter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamMyAnswerAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationActivity_MembersInjector implements MembersInjector<ExaminationActivity> {
  private final Provider<ExaminationPresenter> mPresenterProvider;

  private final Provider<ExamMyAnswerAdapter> adapterProvider;

  private final Provider<AnswerSheetAdapter> answerSheetAdapterProvider;

  /**
   * The providers are only stored here and none is called until injectMembers, so building the
   * injector creates nothing.
   */
  public ExaminationActivity_MembersInjector(Provider<ExaminationPresenter> mPresenterProvider,
      Provider<ExamMyAnswerAdapter> adapterProvider,
      Provider<AnswerSheetAdapter> answerSheetAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.answerSheetAdapterProvider = answerSheetAdapterProvider;
  }

  public static MembersInjector<ExaminationActivity> create(
      Provider<ExaminationPresenter> mPresenterProvider,
      Provider<ExamMyAnswerAdapter> adapterProvider,
      Provider<AnswerSheetAdapter> answerSheetAdapterProvider) {
    return new ExaminationActivity_MembersInjector(mPresenterProvider, adapterProvider, answerSheetAdapterProvider);
  }

  @Override
  public void injectMembers(ExaminationActivity instance) {
    // The fields are set in this order: presenter, answer adapter, answer sheet adapter. All three
    // are in place once the method returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAnswerSheetAdapter(instance, answerSheetAdapterProvider.get());
  }

  /**
   * This static setter lets a component assign the answer adapter without an injector instance.
   */
  public static void injectAdapter(ExaminationActivity instance, ExamMyAnswerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Like injectAdapter, this writes straight to a package-visible field of the activity.
   */
  public static void injectAnswerSheetAdapter(ExaminationActivity instance,
      AnswerSheetAdapter answerSheetAdapter) {
    instance.answerSheetAdapter = answerSheetAdapter;
  }
}
