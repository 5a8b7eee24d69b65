/*
 * Static helpers for the video screens that keep no state between calls. They check whether an
 * activity is still usable, format play times and colour the status bar. They also read the screen
 * size, convert dip to pixels and divide with fixed rounding.
 */
package com.ixletor.app.app.bokecc;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Screen and time helpers of the video screens.
 */
public class Videoutils {

    /**
     * True only while the activity exists and is neither finishing nor destroyed; check it before
     * touching views from a late callback.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** 65000 ms gives "01:05"; an hour or more "1:01:05". */
    public static String millsecondsToMinuteSecondStr(long ms) {
        // Works in whole seconds and drops leftover milliseconds, so 65999 ms still gives 01:05.
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Colours the status bar (colorRes); dark icons on it when darkIcons. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean darkIcons) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Flips only the light-status-bar bit and keeps every other flag already set on the decor
        // view.
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static int dipToPx(Activity activity, int dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dip at density 2.75 is 27.5 +
        // 0.5, giving 28 px.
        return (int) (dip * metrics(activity).density + 0.5f);
    }

    /** a / b rounded to scale decimals. */
    public static double calFloat(int scale, int a, int b) {
        // Rounds HALF_UP at the given scale: calFloat(2, 1, 3) gives 0.33 and calFloat(1, 1, 4)
        // gives 0.3. A b of 0 throws ArithmeticException.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
