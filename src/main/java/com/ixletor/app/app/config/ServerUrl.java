package com.ixletor.app.app.config;

import com.ixletor.app.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one server-address setting: the Java system property "server.url", else
 * BuildConfig.SERVER_URL. Every HTTP client of the app adds {@link #INTERCEPTOR}, so each API
 * request goes to this address whatever host the code spells; path and query stay as they are.
 */
public class ServerUrl {

    public static final Interceptor INTERCEPTOR = chain -> {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    };

    public static String get() {
        String url = System.getProperty("server.url");
        return url == null || url.trim().isEmpty() ? BuildConfig.SERVER_URL : url.trim();
    }

    /** url with the scheme, host and port of the server address. */
    public static HttpUrl rewrite(HttpUrl url) {
        HttpUrl server = HttpUrl.get(get());
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
