/*
 * Reports whether the device is online, and whether that connection is Wi-Fi, from the active
 * network the connectivity service gives; both checks share one lookup and treat no network as
 * offline.
 */
package com.ixletor.app.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the network connection.
 */
public class NetUtils {

    /** True when connected through Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True when connected through any network. */
    public static boolean isNets(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    /**
     * Goes through the application context, so any context may be passed; with no connectivity
     * service it returns null, which both callers read as not connected.
     */
    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
