/*
 * Fills a DownloadCourseFragment's injected fields through Dagger's MembersInjector. The presenter
 * goes into the base fragment's mPresenter, then the adapter goes into the fragment's adapter
 * field. Each injectMembers call takes a fresh get from both providers, so whether the same
 * objects are reused depends on the providers' scope.
 */
package com.ixletor.app.home.mvp.ui.download.fragment;

import com.ixletor.app.home.mvp.presenter.DownloadCoursePresenter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadCourseAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadCourseFragment_MembersInjector implements MembersInjector<DownloadCourseFragment> {
  private final Provider<DownloadCoursePresenter> mPresenterProvider;

  private final Provider<DownloadCourseAdapter> adapterProvider;

  public DownloadCourseFragment_MembersInjector(Provider<DownloadCoursePresenter> mPresenterProvider,
      Provider<DownloadCourseAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DownloadCourseFragment> create(
      Provider<DownloadCoursePresenter> mPresenterProvider,
      Provider<DownloadCourseAdapter> adapterProvider) {
    return new DownloadCourseFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DownloadCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Static, so the field can also be set directly with a given adapter. It writes the fragment's
  // package-private field, which is why this class sits in the fragment's package.
  public static void injectAdapter(DownloadCourseFragment instance,
      DownloadCourseAdapter adapter) {
    instance.adapter = adapter;
  }
}
