package com.ixletor.app.app.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder: on external storage when there is one.
 */
public class StorageUtils {

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
