/*
 * Dagger members injector that fills a LecturerListFragment's presenter and list adapter. Each
 * call to injectMembers pulls a fresh value from both providers. The presenter is set through the
 * base fragment's injector helper and the adapter through this class's static helper.
 */
package com.ixletor.app.home.mvp.ui.lecture.fragment;

import com.ixletor.app.home.mvp.presenter.LecturerContainerPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.LectureListRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LecturerListFragment_MembersInjector implements MembersInjector<LecturerListFragment> {
  private final Provider<LecturerContainerPresenter> mPresenterProvider;

  private final Provider<LectureListRecyclerAdapter> adapterProvider;

  public LecturerListFragment_MembersInjector(
      Provider<LecturerContainerPresenter> mPresenterProvider,
      Provider<LectureListRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LecturerListFragment> create(
      Provider<LecturerContainerPresenter> mPresenterProvider,
      Provider<LectureListRecyclerAdapter> adapterProvider) {
    return new LecturerListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LecturerListFragment instance) {
    // The presenter goes through BaseBackFragment_MembersInjector's helper rather than a field
    // write here. The adapter follows it.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter field can be set without an injector instance. It writes the fragment's
   * adapter field directly.
   */
  public static void injectAdapter(LecturerListFragment instance,
      LectureListRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
