// Replaces the BaijiaYun utils' DisplayUtils (own code written from the callers).
package com.baijiayun.bjyutils.screen;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
