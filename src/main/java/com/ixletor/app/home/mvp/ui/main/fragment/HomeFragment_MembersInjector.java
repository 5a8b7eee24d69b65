/*
 * Fills a HomeFragment's injectable fields from five Providers: one for the presenter and four for
 * list adapters. The providers are captured at construction, directly or through create. Every
 * injectMembers call asks each provider for a value, so whether the values are shared or fresh
 * depends on each provider's scope. The presenter goes in through BaseFragment_MembersInjector and
 * the adapters through this class's static inject methods, which write HomeFragment's fields
 * directly.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import com.ixletor.app.home.mvp.presenter.HomeFragmentPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the presenter that the base fragment stores as mPresenter.
   */
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  private final Provider<CourseGridRecyclerAdapter> newCourseAdapterProvider;

  private final Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider;

  private final Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider;

  private final Provider<OrganizationGridRecyclerAdapter>
      organizationGridRecyclerAdapterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<CourseGridRecyclerAdapter> newCourseAdapterProvider,
      Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider,
      Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider,
      Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.newCourseAdapterProvider = newCourseAdapterProvider;
    this.liveHorRecyclerAdapterProvider = liveHorRecyclerAdapterProvider;
    this.lecturerGridRecyclerAdapterProvider = lecturerGridRecyclerAdapterProvider;
    this.organizationGridRecyclerAdapterProvider = organizationGridRecyclerAdapterProvider;
  }

  /**
   * Builds the injector from the same five providers as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<CourseGridRecyclerAdapter> newCourseAdapterProvider,
      Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider,
      Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider,
      Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider) {
    return new HomeFragment_MembersInjector(
        mPresenterProvider,
        newCourseAdapterProvider,
        liveHorRecyclerAdapterProvider,
        lecturerGridRecyclerAdapterProvider,
        organizationGridRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter is set first, then the four adapters in field order. Each get() may create a
    // new instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectNewCourseAdapter(instance, newCourseAdapterProvider.get());
    injectLiveHorRecyclerAdapter(instance, liveHorRecyclerAdapterProvider.get());
    injectLecturerGridRecyclerAdapter(instance, lecturerGridRecyclerAdapterProvider.get());
    injectOrganizationGridRecyclerAdapter(instance, organizationGridRecyclerAdapterProvider.get());
  }

  /**
   * Each static helper sets one field alone, so a single adapter can be injected without the other
   * four.
   */
  public static void injectNewCourseAdapter(
      HomeFragment instance, CourseGridRecyclerAdapter newCourseAdapter) {
    instance.newCourseAdapter = newCourseAdapter;
  }

  public static void injectLiveHorRecyclerAdapter(
      HomeFragment instance, LiveHorRecyclerAdapter liveHorRecyclerAdapter) {
    instance.liveHorRecyclerAdapter = liveHorRecyclerAdapter;
  }

  public static void injectLecturerGridRecyclerAdapter(
      HomeFragment instance, LecturerGridRecyclerAdapter lecturerGridRecyclerAdapter) {
    instance.lecturerGridRecyclerAdapter = lecturerGridRecyclerAdapter;
  }

  public static void injectOrganizationGridRecyclerAdapter(
      HomeFragment instance, OrganizationGridRecyclerAdapter organizationGridRecyclerAdapter) {
    instance.organizationGridRecyclerAdapter = organizationGridRecyclerAdapter;
  }
}
