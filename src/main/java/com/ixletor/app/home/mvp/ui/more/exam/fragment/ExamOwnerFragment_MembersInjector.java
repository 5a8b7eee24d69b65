/*
 * Fills a fragment's injectable fields from four Dagger providers: one presenter and three list
 * adapters. The factory method and the constructor only store the providers. Each injectMembers
 * call then asks every provider for a value and assigns it. The presenter goes through the base
 * fragment's injector, and the adapters go through the static setters, which can also be called on
 * their own.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import com.ixletor.app.home.mvp.presenter.ExamOwnerPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamOwnerFragment_MembersInjector implements MembersInjector<ExamOwnerFragment> {
  private final Provider<ExamOwnerPresenter> mPresenterProvider;

  private final Provider<ExamRecyclerAdapter> adapterProvider;

  private final Provider<ExamCollectRecyclerAdapter> collectAdapterProvider;

  private final Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider;

  public ExamOwnerFragment_MembersInjector(
      Provider<ExamOwnerPresenter> mPresenterProvider,
      Provider<ExamRecyclerAdapter> adapterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider,
      Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.collectAdapterProvider = collectAdapterProvider;
    this.mExamOwnerAdapterProvider = mExamOwnerAdapterProvider;
  }

  public static MembersInjector<ExamOwnerFragment> create(
      Provider<ExamOwnerPresenter> mPresenterProvider,
      Provider<ExamRecyclerAdapter> adapterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider,
      Provider<ExamOwnerAdapter> mExamOwnerAdapterProvider) {
    return new ExamOwnerFragment_MembersInjector(
        mPresenterProvider, adapterProvider, collectAdapterProvider, mExamOwnerAdapterProvider);
  }

  @Override
  public void injectMembers(ExamOwnerFragment instance) {
    // Each get() may hand back a new or a shared instance, depending on how the provider was
    // bound. This method stores whatever it returns.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCollectAdapter(instance, collectAdapterProvider.get());
    injectMExamOwnerAdapter(instance, mExamOwnerAdapterProvider.get());
  }

  /**
   * These setters assign the fragment's fields directly from another class, so those fields must
   * not be private.
   */
  public static void injectAdapter(ExamOwnerFragment instance, ExamRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCollectAdapter(
      ExamOwnerFragment instance, ExamCollectRecyclerAdapter collectAdapter) {
    instance.collectAdapter = collectAdapter;
  }

  public static void injectMExamOwnerAdapter(
      ExamOwnerFragment instance, ExamOwnerAdapter mExamOwnerAdapter) {
    instance.mExamOwnerAdapter = mExamOwnerAdapter;
  }
}
