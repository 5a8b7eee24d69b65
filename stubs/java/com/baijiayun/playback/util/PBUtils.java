// Replaces the BaijiaYun playback SDK's PBUtils (own code written from the callers): the user agent its requests send.
package com.baijiayun.playback.util;

import android.content.Context;

public class PBUtils {
    public static String getUAString(Context context) {
        return System.getProperty("http.agent", "") + " " + context.getPackageName();
    }
}
