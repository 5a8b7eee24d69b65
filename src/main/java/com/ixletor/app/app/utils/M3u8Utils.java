package com.ixletor.app.app.utils;

import android.os.Handler;
import android.os.Looper;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

/**
 * The step after an HLS lesson download: the downloader has saved the playlist and its segments
 * (in its own folder), so the listener hears 1, done, and the page refreshes its rows.
 */
public class M3u8Utils {

    public interface StatusListen {
        void status(int priority);
    }

    public static void downLoadFile(String url, String path, M3U8Task task, StatusListen listen) {
        new Handler(Looper.getMainLooper()).post(() -> listen.status(task.getProgress() >= 1f ? 1 : 0));
    }
}
