/*
 * Fills five fields of a QuestionaskDetailsPresenter that already exists, following Dagger's
 * MembersInjector contract. Providers are stored when the injector is built, and each one is asked
 * for a value only when injectMembers runs. injectMembers then hands each value to a static setter
 * that writes the presenter field directly.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.QuestionAnswerRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns fields directly, so the five target fields on the presenter must stay visible to this
 * package, not private.
 */
public final class QuestionaskDetailsPresenter_MembersInjector implements MembersInjector<QuestionaskDetailsPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<QuestionAnswerRecyclerAdapter> adapterProvider;

    /**
     * Only stores the providers, so building an injector creates none of the dependencies.
     */
    public QuestionaskDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<QuestionAnswerRecyclerAdapter> adapterProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static factory that just forwards to the constructor, so no provider is read at this point
     * either.
     */
    public static MembersInjector<QuestionaskDetailsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<QuestionAnswerRecyclerAdapter> adapterProvider) {
        return new QuestionaskDetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
    }

    @Override
    public void injectMembers(QuestionaskDetailsPresenter instance) {
        // Each get() runs once per injected instance. Whether the same object comes back each time
        // depends on how the provider is bound, not on this class.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Public and static, so one field can be set without building an injector. There is no null
     * check, so a null value is stored as given.
     */
    public static void injectMErrorHandler(QuestionaskDetailsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(QuestionaskDetailsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(QuestionaskDetailsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(QuestionaskDetailsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectAdapter(QuestionaskDetailsPresenter instance, QuestionAnswerRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }
}
