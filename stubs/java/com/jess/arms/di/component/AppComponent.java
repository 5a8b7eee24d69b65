// Replaces MVPArms (com.jess.arms) AppComponent: the app-wide objects that screen components depend on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Built by BaseApplication (getAppComponent()); a screen's Dagger component takes it as its
 * dependency and reads these provisions.
 */
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();

    /** The client behind the Retrofit services, with the app's GlobalHttpHandler in it. */
    OkHttpClient okHttpClient();
}
