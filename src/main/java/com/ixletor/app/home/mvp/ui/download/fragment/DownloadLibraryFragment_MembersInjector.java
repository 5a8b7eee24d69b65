/*
 * Fills a DownloadLibraryFragment's injected fields through Dagger's MembersInjector. It uses the
 * same presenter type as the course fragment but a DownloadAdapter. Each injectMembers call takes
 * one instance from each provider, sets the presenter through the base fragment's injector, then
 * sets the adapter field.
 */
package com.ixletor.app.home.mvp.ui.download.fragment;

import com.ixletor.app.home.mvp.presenter.DownloadCoursePresenter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadLibraryFragment_MembersInjector implements MembersInjector<DownloadLibraryFragment> {
  private final Provider<DownloadCoursePresenter> mPresenterProvider;

  private final Provider<DownloadAdapter> adapterProvider;

  public DownloadLibraryFragment_MembersInjector(
      Provider<DownloadCoursePresenter> mPresenterProvider,
      Provider<DownloadAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DownloadLibraryFragment> create(
      Provider<DownloadCoursePresenter> mPresenterProvider,
      Provider<DownloadAdapter> adapterProvider) {
    return new DownloadLibraryFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DownloadLibraryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Static, so the adapter can also be set directly. It writes the fragment's package-private
  // field, which is why this class shares the fragment's package.
  public static void injectAdapter(DownloadLibraryFragment instance, DownloadAdapter adapter) {
    instance.adapter = adapter;
  }
}
