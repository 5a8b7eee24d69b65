package com.ixletor.app.app.utils;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.app.utils.download.DBUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

/**
 * The step after an HLS lesson download: the downloader has saved the playlist and its segments in
 * a folder of its own; the segments are joined, in the playlist's order, into the lesson's file
 * (the file recorded for the address, under path), on a thread of its own. The listener then hears
 * 1 when the file is there, 0 when it could not be made.
 */
public class M3u8Utils {

    public interface StatusListen {
        void status(int priority);
    }

    public static void downLoadFile(final String url, String path, M3U8Task task, final StatusListen listen) {
        new Thread(() -> listen.status(join(url) ? 1 : 0)).start();
    }

    private static boolean join(String url) {
        DownloadBean bean = DBUtils.init(MApplication.getsContext()).find(url);
        File playlist = new File(M3U8Downloader.getInstance().getM3U8Path(url));
        if (bean == null || !playlist.isFile()) {
            return false;
        }
        File target = new File(bean.getFileSavePath());
        File part = new File(target.getPath() + ".part");
        target.getParentFile().mkdirs();
        try (BufferedReader lines = new BufferedReader(new FileReader(playlist)); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (String line; (line = lines.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                try (InputStream in = new FileInputStream(new File(playlist.getParentFile(), line))) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            part.delete();
            return false;
        }
        return part.renameTo(target);
    }
}
