package com.ixletor.app.app.utils.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.bean.download.DownloadBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's record of downloads: the courses with downloaded lessons (by course id) and each
 * lesson download (by address), kept as JSON in the app's preferences.
 */
public class DBUtils {
    private static final Gson GSON = new Gson();
    private final SharedPreferences courses;
    private final SharedPreferences downloads;

    private DBUtils(Context context) {
        courses = context.getSharedPreferences("download_courses", Context.MODE_PRIVATE);
        downloads = context.getSharedPreferences("downloads", Context.MODE_PRIVATE);
    }

    public static DBUtils init(Context context) {
        return new DBUtils(context.getApplicationContext());
    }

    public void saveCourse(CourseCacheBean course) {
        courses.edit().putString(course.getCourseId(), GSON.toJson(course)).apply();
    }

    public void delCourse(CourseCacheBean course) {
        courses.edit().remove(course.getCourseId()).apply();
    }

    /** The courses with downloaded lessons, by title. */
    public List<CourseCacheBean> getCourses() {
        List<CourseCacheBean> list = new ArrayList<>();
        for (Object json : courses.getAll().values()) {
            list.add(GSON.fromJson((String) json, CourseCacheBean.class));
        }
        Collections.sort(list, (a, b) -> a.getTitle().compareTo(b.getTitle()));
        return list;
    }

    /** The download recorded for this address, or null. */
    public DownloadBean find(String url) {
        String kept = downloads.getString(url, null);
        return kept == null ? null : GSON.fromJson(kept, DownloadBean.class);
    }

    /** Records the download and returns the record kept (an earlier one for the same address, if any). */
    public DownloadBean insert(DownloadBean bean) {
        String kept = downloads.getString(bean.getUrl(), null);
        if (kept != null) {
            return GSON.fromJson(kept, DownloadBean.class);
        }
        downloads.edit().putString(bean.getUrl(), GSON.toJson(bean)).apply();
        return bean;
    }
}
