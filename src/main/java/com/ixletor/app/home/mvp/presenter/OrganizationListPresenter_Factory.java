/*
 * Builds an OrganizationListPresenter from eight providers. The model, list view and one
 * RxErrorHandler go to the constructor. A second RxErrorHandler, the application, image loader,
 * app manager and recycler adapter are then written into fields through the static setters of
 * OrganizationListPresenter_MembersInjector. Every call to get queries each provider again, and
 * the providers are the only state held.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationListPresenter_Factory implements Factory<OrganizationListPresenter> {
    /**
     * handlerProvider feeds the constructor argument and mErrorHandlerProvider feeds the
     * mErrorHandler field. Both have the same type, so swapping them in a call would still compile
     * yet send each handler to the other slot.
     */
    public OrganizationListPresenter_Factory(Provider<OrganizationContract.Model> modelProvider,
            Provider<OrganizationContract.ListView> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<OrganizationRecyclerAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public OrganizationListPresenter get() {
        // The constructor runs with the model, view and handler before any field is injected, so
        // it cannot see mErrorHandler, mApplication, mImageLoader, mAppManager or adapter.
        OrganizationListPresenter instance = newInstance(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get());
        // Injection order matches the MembersInjector: error handler, application, image loader,
        // app manager, adapter. Values are stored exactly as the providers return them.
        OrganizationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OrganizationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OrganizationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OrganizationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        OrganizationListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    private final Provider<OrganizationContract.Model> modelProvider;
    private final Provider<OrganizationContract.ListView> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<OrganizationRecyclerAdapter> adapterProvider;

    /**
     * Arguments pass straight through in constructor order. Keep the two RxErrorHandler providers
     * in their positions, since the compiler cannot catch a swap between them.
     */
    public static OrganizationListPresenter_Factory create(Provider<OrganizationContract.Model> modelProvider,
            Provider<OrganizationContract.ListView> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<OrganizationRecyclerAdapter> adapterProvider) {
        return new OrganizationListPresenter_Factory(modelProvider, rootViewProvider,
                handlerProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                adapterProvider);
    }

    /**
     * Creates the presenter from its three constructor dependencies only, and the injected fields
     * stay unset until the caller fills them, as get does.
     */
    public static OrganizationListPresenter newInstance(OrganizationContract.Model model,
            OrganizationContract.ListView rootView,
            RxErrorHandler handler) {
        return new OrganizationListPresenter(model, rootView, handler);
    }
}
