/*
 * Builds an OrganizationHomePresenter from seven providers. The model and home view go to its
 * constructor. The error handler, application, image loader, app manager and recycler adapter are
 * then written into its fields through the static setters of
 * OrganizationHomePresenter_MembersInjector. The providers are stored at creation and are the only
 * state the factory holds, and each call to get asks every provider again.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationHomeRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationHomePresenter_Factory implements Factory<OrganizationHomePresenter> {
    /**
     * Only stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public OrganizationHomePresenter_Factory(Provider<OrganizationContract.Model> modelProvider,
            Provider<OrganizationContract.HomeView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<OrganizationHomeRecyclerAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public OrganizationHomePresenter get() {
        // Constructor arguments are resolved first and the field values are set only after the
        // constructor returns, so the presenter's constructor cannot rely on any injected field.
        OrganizationHomePresenter instance = newInstance(
                modelProvider.get(),
                rootViewProvider.get());
        // Fields are filled in a fixed order: error handler, application, image loader, app
        // manager, adapter. Each provider's result is stored as returned, with no null check here.
        OrganizationHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OrganizationHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OrganizationHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OrganizationHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        OrganizationHomePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    private final Provider<OrganizationContract.Model> modelProvider;
    private final Provider<OrganizationContract.HomeView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<OrganizationHomeRecyclerAdapter> adapterProvider;

    /**
     * Static entry point that takes the providers in the same order as the constructor. All seven
     * types differ, so a misordered argument fails to compile instead of being silently swapped.
     */
    public static OrganizationHomePresenter_Factory create(Provider<OrganizationContract.Model> modelProvider,
            Provider<OrganizationContract.HomeView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<OrganizationHomeRecyclerAdapter> adapterProvider) {
        return new OrganizationHomePresenter_Factory(modelProvider, rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                adapterProvider);
    }

    /**
     * Builds the presenter from its two constructor dependencies only and leaves the injected
     * fields unset, so a caller must fill them afterwards, as get does.
     */
    public static OrganizationHomePresenter newInstance(OrganizationContract.Model model,
            OrganizationContract.HomeView rootView) {
        return new OrganizationHomePresenter(model, rootView);
    }
}
