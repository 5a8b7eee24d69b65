/*
 * Fills the five injectable fields of an existing OrganizationListPresenter: an error handler, the
 * application, image loader, app manager and recycler adapter. injectMembers takes one value from
 * each stored provider and passes it to the matching static setter.
 * OrganizationListPresenter_Factory calls these same setters after construction, so both paths set
 * the fields the same way. The RxErrorHandler that the presenter takes in its constructor is not
 * handled here.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationListPresenter_MembersInjector implements MembersInjector<OrganizationListPresenter> {
    public OrganizationListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<OrganizationRecyclerAdapter> adapterProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Meant for a presenter that already exists. Every call queries the providers again and
     * replaces earlier values.
     */
    @Override
    public void injectMembers(OrganizationListPresenter instance) {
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
    private final Provider<OrganizationRecyclerAdapter> adapterProvider;

    /**
     * Returns the injector typed as its interface, and no provider is called until injectMembers
     * runs.
     */
    public static MembersInjector<OrganizationListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<OrganizationRecyclerAdapter> adapterProvider) {
        return new OrganizationListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
    }

    /**
     * The setters assign the field directly with no checks, so the field must be reachable from
     * this package, and a null from a provider is stored unchanged.
     */
    public static void injectMErrorHandler(OrganizationListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(OrganizationListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(OrganizationListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(OrganizationListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectAdapter(OrganizationListPresenter instance, OrganizationRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }
}
