package com.ixletor.app.home.api;

import android.os.Environment;

/**
 * Where downloaded lessons are kept: Cache_Video followed by the lesson title.
 */
public interface Cache {
    String Cache_Video = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CloudCourses/video/";
}
