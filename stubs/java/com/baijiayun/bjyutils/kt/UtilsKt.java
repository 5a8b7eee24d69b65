// Replaces the BaijiaYun utils' Kotlin helpers (own code written from the callers).
package com.baijiayun.bjyutils.kt;

import android.content.res.Resources;

public class UtilsKt {
    /** dp in pixels */
    public static int getDp(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
