/*
 * Dagger field injector for CourseDownloadActivity. It holds one provider each for the presenter
 * and the two adapters. In injectMembers it takes one instance from each provider and writes them
 * into the activity, the presenter through BaseActivity's injector and the adapters directly. The
 * adapter fields are assigned directly, so they must stay non-private and in this package.
 */
package com.ixletor.app.home.mvp.ui.download.activity;

import com.ixletor.app.home.mvp.presenter.CourseDownloadPresenter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadClassVideoAdapter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadVideoAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDownloadActivity_MembersInjector implements MembersInjector<CourseDownloadActivity> {
    private final Provider<CourseDownloadPresenter> mPresenterProvider;
    private final Provider<DownloadVideoAdapter> adapterProvider;
    private final Provider<DownloadClassVideoAdapter> downloadClassVideoAdapterProvider;

    public CourseDownloadActivity_MembersInjector(
            Provider<CourseDownloadPresenter> mPresenterProvider,
            Provider<DownloadVideoAdapter> adapterProvider,
            Provider<DownloadClassVideoAdapter> downloadClassVideoAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.downloadClassVideoAdapterProvider = downloadClassVideoAdapterProvider;
    }

    public static MembersInjector<CourseDownloadActivity> create(
            Provider<CourseDownloadPresenter> mPresenterProvider,
            Provider<DownloadVideoAdapter> adapterProvider,
            Provider<DownloadClassVideoAdapter> downloadClassVideoAdapterProvider) {
        return new CourseDownloadActivity_MembersInjector(
                mPresenterProvider, adapterProvider, downloadClassVideoAdapterProvider);
    }

    /**
     * The presenter is set first and then both adapters. Each get() call decides, by its binding's
     * scope, whether a new instance is handed out.
     */
    @Override
    public void injectMembers(CourseDownloadActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectDownloadClassVideoAdapter(instance, downloadClassVideoAdapterProvider.get());
    }

    /**
     * Static, so it can be called with an adapter without building a provider-backed injector.
     */
    public static void injectAdapter(CourseDownloadActivity instance, DownloadVideoAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDownloadClassVideoAdapter(CourseDownloadActivity instance,
            DownloadClassVideoAdapter downloadClassVideoAdapter) {
        instance.downloadClassVideoAdapter = downloadClassVideoAdapter;
    }
}
