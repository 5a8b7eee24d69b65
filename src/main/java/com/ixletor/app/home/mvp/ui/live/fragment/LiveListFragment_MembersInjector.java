/*
 * Dagger members injector for LiveListFragment that sets its presenter and two list adapters.
 * injectMembers asks each of the three providers for a value on every call. The presenter goes
 * through BaseFragment's injector helper. The grid adapter and the course-live adapter are written
 * by this class's static helpers.
 */
package com.ixletor.app.home.mvp.ui.live.fragment;

import com.ixletor.app.home.mvp.presenter.LivePresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveGridRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final Provider<LivePresenter> mPresenterProvider;

  private final Provider<LiveGridRecyclerAdapter> adapterProvider;

  private final Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider;

  public LiveListFragment_MembersInjector(
      Provider<LivePresenter> mPresenterProvider,
      Provider<LiveGridRecyclerAdapter> adapterProvider,
      Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.courseLiveRecyclerAdapterProvider = courseLiveRecyclerAdapterProvider;
  }

  public static MembersInjector<LiveListFragment> create(
      Provider<LivePresenter> mPresenterProvider,
      Provider<LiveGridRecyclerAdapter> adapterProvider,
      Provider<CourseLiveRecyclerAdapter> courseLiveRecyclerAdapterProvider) {
    return new LiveListFragment_MembersInjector(
        mPresenterProvider, adapterProvider, courseLiveRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector, the base used here, unlike the
    // back-fragment base in the lecturer injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Both adapters are injected, so the fragment holds one instance of each type at once.
    injectCourseLiveRecyclerAdapter(instance, courseLiveRecyclerAdapterProvider.get());
  }

  public static void injectAdapter(LiveListFragment instance,
      LiveGridRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Static helper that writes only courseLiveRecyclerAdapter, leaving the other fields as they
   * are.
   */
  public static void injectCourseLiveRecyclerAdapter(LiveListFragment instance,
      CourseLiveRecyclerAdapter courseLiveRecyclerAdapter) {
    instance.courseLiveRecyclerAdapter = courseLiveRecyclerAdapter;
  }
}
