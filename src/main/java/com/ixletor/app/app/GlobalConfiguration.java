package com.ixletor.app.app;

import android.content.Context;

import com.ixletor.app.app.config.Service;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

/**
 * The app's configuration of the framework (named in the manifest's meta-data): the API address,
 * the request/response handler and the error listener.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Service.DOMAIN_NAME)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl());
    }
}
