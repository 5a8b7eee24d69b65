// Replaces MVPArms (com.jess.arms) GlobalConfigModule: what the app sets for the framework.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    private final HttpUrl mBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.errorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Retrofit's base URL; null when the app set none. */
    public HttpUrl getBaseUrl() {
        return mBaseUrl;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return mHandler;
    }

    /** The app's listener, or one that ignores errors when it set none. */
    public ResponseErrorListener getResponseErrorListener() {
        return mErrorListener != null ? mErrorListener : (context, t) -> { };
    }

    /**
     * Only the base URL, the HTTP handler and the error listener can be set here; the MVPArms
     * builder also takes interceptors, an image loader strategy and other options.
     */
    public static final class Builder {
        private HttpUrl baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
