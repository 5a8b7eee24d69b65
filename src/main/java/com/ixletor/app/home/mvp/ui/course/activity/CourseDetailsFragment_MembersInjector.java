/*
 * Fills the injectable fields of a CourseDetailsFragment from two Dagger providers. The presenter
 * is set through the back-fragment base injector, and the JoinGroupAdapter is assigned directly to
 * joinGroupAdapter. create and the constructor only keep the providers, and injectMembers is the
 * one place where they are asked for values.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import com.ixletor.app.home.mvp.presenter.CoursePresenter;
import com.ixletor.app.home.mvp.ui.course.adapter.JoinGroupAdapter;
import com.jess.arms.base.BaseBackFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsFragment_MembersInjector implements MembersInjector<CourseDetailsFragment> {
    private final Provider<CoursePresenter> mPresenterProvider;
    private final Provider<JoinGroupAdapter> joinGroupAdapterProvider;

    public CourseDetailsFragment_MembersInjector(Provider<CoursePresenter>mPresenterProvider, Provider<JoinGroupAdapter>joinGroupAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.joinGroupAdapterProvider = joinGroupAdapterProvider;
    }

    public static MembersInjector<CourseDetailsFragment> create(Provider<CoursePresenter>mPresenterProvider, Provider<JoinGroupAdapter>joinGroupAdapterProvider) {
        return new CourseDetailsFragment_MembersInjector(mPresenterProvider, joinGroupAdapterProvider);
    }

    @Override
    public void injectMembers(CourseDetailsFragment instance) {
        // Presenter before adapter; each injection calls get again, so sharing between fragments
        // depends entirely on how the providers are scoped.
        BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectJoinGroupAdapter(instance, joinGroupAdapterProvider.get());
    }

    /**
     * Static and public so the adapter field can be set on its own; it relies on joinGroupAdapter
     * being reachable from this package.
     */
    public static void injectJoinGroupAdapter(CourseDetailsFragment instance,
            JoinGroupAdapter joinGroupAdapter) {
        instance.joinGroupAdapter = joinGroupAdapter;
    }
}
