/*
 * Fills the five injectable fields of an existing OrganizationHomePresenter: error handler,
 * application, image loader, app manager and recycler adapter. injectMembers pulls one value from
 * each stored provider and hands it to the matching static setter.
 * OrganizationHomePresenter_Factory calls these same setters after it constructs a presenter, so
 * both paths write the fields the same way.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationHomeRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationHomePresenter_MembersInjector implements MembersInjector<OrganizationHomePresenter> {
    public OrganizationHomePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<OrganizationHomeRecyclerAdapter> adapterProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Call this only on a presenter that is already constructed. Each call asks every provider
     * again and overwrites any values set earlier.
     */
    @Override
    public void injectMembers(OrganizationHomePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<OrganizationHomeRecyclerAdapter> adapterProvider;

    /**
     * Returns the injector typed as its interface, and the providers stay unresolved until
     * injectMembers runs.
     */
    public static MembersInjector<OrganizationHomePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<OrganizationHomeRecyclerAdapter> adapterProvider) {
        return new OrganizationHomePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
    }

    /**
     * Each setter assigns the presenter's field directly, so that field must stay visible within
     * this package for the assignment to compile.
     */
    public static void injectMErrorHandler(OrganizationHomePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(OrganizationHomePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(OrganizationHomePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(OrganizationHomePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectAdapter(OrganizationHomePresenter instance, OrganizationHomeRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }
}
