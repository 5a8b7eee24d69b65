/*
 * Fills the injectable fields of a CourseDetailsActivity from two Dagger providers. The presenter
 * goes through the base activity's injector, and the JoinGroupAdapter is written directly into
 * joinGroupAdapter. create and the constructor only store the providers, and nothing is fetched
 * from them until injectMembers runs.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import com.ixletor.app.home.mvp.presenter.CoursePresenter;
import com.ixletor.app.home.mvp.ui.course.adapter.JoinGroupAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsActivity_MembersInjector implements MembersInjector<CourseDetailsActivity> {
    private final Provider<CoursePresenter> mPresenterProvider;
    private final Provider<JoinGroupAdapter> joinGroupAdapterProvider;

    public CourseDetailsActivity_MembersInjector(Provider<CoursePresenter>mPresenterProvider, Provider<JoinGroupAdapter>joinGroupAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.joinGroupAdapterProvider = joinGroupAdapterProvider;
    }

    public static MembersInjector<CourseDetailsActivity> create(Provider<CoursePresenter>mPresenterProvider, Provider<JoinGroupAdapter>joinGroupAdapterProvider) {
        return new CourseDetailsActivity_MembersInjector(mPresenterProvider, joinGroupAdapterProvider);
    }

    @Override
    public void injectMembers(CourseDetailsActivity instance) {
        // Presenter first, then adapter; each call asks the providers afresh, so whether separate
        // activities share an instance depends on how those providers are scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectJoinGroupAdapter(instance, joinGroupAdapterProvider.get());
    }

    /**
     * Static so a caller can set just this field; the direct assignment needs joinGroupAdapter to
     * be non-private and visible in this package.
     */
    public static void injectJoinGroupAdapter(CourseDetailsActivity instance, JoinGroupAdapter joinGroupAdapter) {
        instance.joinGroupAdapter = joinGroupAdapter;
    }
}
