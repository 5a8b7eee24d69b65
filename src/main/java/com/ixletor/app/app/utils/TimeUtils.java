package com.ixletor.app.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as text. Stamps from the server are in seconds.
 */
public class TimeUtils {
    public static final String Format_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String Format_TIME3 = "yyyy-MM-dd HH:mm";
    public static final String Format_TIME12 = "yyyy-MM-dd";
    public static final String Format_TIME13 = "MM月dd日";

    /** A stamp in seconds in the given format; any other text is returned as it is. */
    public static String stampToDate(String stamp, String format) {
        if (stamp == null || !stamp.trim().matches("\\d+")) {
            return stamp == null ? "" : stamp;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(stamp.trim()) * 1000L));
    }

    /** Milliseconds as yyyy-MM-dd HH:mm. */
    public static String MyFormatTime3(long millis) {
        return new SimpleDateFormat(Format_TIME3, Locale.getDefault()).format(new Date(millis));
    }

    /** A duration in seconds as HH:mm:ss. */
    public static String MyFormatTime11(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A duration in seconds as HH:mm:ss, or with days as d天HH:mm:ss. */
    public static String MyFormatTime12(long seconds, boolean withDays) {
        if (!withDays) {
            return MyFormatTime11(seconds);
        }
        return seconds / 86400 + "天" + MyFormatTime11(seconds % 86400);
    }

    /** The number in the text, or 0. */
    public static long stringToLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
