// Replaces MVPArms (com.jess.arms) RepositoryManager: Retrofit 2 + Gson + RxJava 2 over the app's OkHttp client.
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final HttpUrl mBaseUrl;
    private final OkHttpClient mClient;
    private final Gson mGson;
    /**
     * Services stay in this map for the app's lifetime, unlike MVPArms, whose RepositoryManager
     * keeps them in a size-limited LRU cache.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        this.mBaseUrl = baseUrl;
        this.mClient = client;
        this.mGson = gson;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object api = mServices.get(service);
        if (api == null) {
            api = retrofit().create(service);
            mServices.put(service, api);
        }
        return service.cast(api);
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            if (mBaseUrl == null) {
                throw new IllegalStateException("no base URL: set it in a ConfigModule's applyOptions");
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(mClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }
}
