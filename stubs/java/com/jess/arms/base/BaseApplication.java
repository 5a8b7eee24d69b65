// Replaces MVPArms (com.jess.arms) BaseApplication: builds the AppComponent from the app's ConfigModules.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's Application extends this and calls super.onCreate() first. The app's ConfigModules
 * are found as the manifest's application meta-data whose value is "ConfigModule" (see
 * ConfigModule); their applyOptions set the base URL, the GlobalHttpHandler and the
 * ResponseErrorListener.
 */
public class BaseApplication extends Application implements App {
    private static final String CONFIG_MODULE = "ConfigModule";
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : configModules()) {
            module.applyOptions(this, builder);
        }
        mAppComponent = new Component(this, builder.build());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent,
                "AppComponent is built in BaseApplication.onCreate");
    }

    private List<ConfigModule> configModules() {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE.equals(metaData.get(key))) {
                try {
                    modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create ConfigModule " + key, e);
                }
            }
        }
        return modules;
    }

    private static final class Component implements AppComponent {
        private final Application mApplication;
        private final Gson mGson = new Gson();
        private final AppManager mAppManager;
        private final ImageLoader mImageLoader = new ImageLoader();
        private final RxErrorHandler mRxErrorHandler;
        private final OkHttpClient mOkHttpClient;
        private final IRepositoryManager mRepositoryManager;

        Component(Application application, GlobalConfigModule config) {
            mApplication = application;
            mAppManager = AppManager.getAppManager().init(application);
            mRxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
            // The client gets only these timeouts and the handler's interceptor, unlike MVPArms,
            // whose client also logs each request and reply through its RequestInterceptor.
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS);
            GlobalHttpHandler handler = config.getGlobalHttpHandler();
            if (handler != null) {
                client.addInterceptor(chain -> {
                    Request request = handler.onHttpRequestBefore(chain, chain.request());
                    Response response = chain.proceed(request);
                    String result = response.body() == null
                            ? null : response.peekBody(Long.MAX_VALUE).string();
                    return handler.onHttpResultResponse(result, chain, response);
                });
            }
            mOkHttpClient = client.build();
            mRepositoryManager = new RepositoryManager(config.getBaseUrl(), mOkHttpClient, mGson);
        }

        @Override
        public Application application() {
            return mApplication;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }

        @Override
        public AppManager appManager() {
            return mAppManager;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public OkHttpClient okHttpClient() {
            return mOkHttpClient;
        }
    }
}
