/*
 * Hands out one Retrofit per base URL, and all of them share one OkHttp client. That client is
 * built on first use with a 15 s connect timeout, a 20 s read timeout and ServerUrl's interceptor.
 * Retrofits stay cached for the life of the process and are never evicted.
 */
package com.ixletor.app.newmvp.http;

import com.ixletor.app.app.config.ServerUrl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ZY Retrofit client: Gson answers, RxJava 2 Observables, one client per base URL. Its OkHttp
 * client sends every request to the server address setting (ServerUrl).
 */
public class ZYRetrofitUtils {
    private static OkHttpClient sClient;
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    /**
     * Synchronized so that two threads cannot build two clients, or two Retrofits for one URL, in
     * the unsynchronized HashMap.
     */
    public static synchronized Retrofit newInstence(String baseUrl) {
        Retrofit retrofit = sRetrofits.get(baseUrl);
        if (retrofit == null) {
            if (sClient == null) {
                sClient = new OkHttpClient.Builder()
                        .addInterceptor(ServerUrl.INTERCEPTOR)
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .build();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
