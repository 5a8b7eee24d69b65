// Replaces M3U8Downloader's M3U8DownloaderConfig (own code written from the callers).
package jaygoo.library.m3u8downloader;

import android.content.Context;

/** Where M3U8Downloader saves playlists (one folder per url) and whether it logs each step. */
public class M3U8DownloaderConfig {
    static volatile String saveDir;
    static volatile boolean debugMode;

    public static M3U8DownloaderConfig build(Context context) {
        if (saveDir == null) saveDir = context.getFilesDir().getPath() + "/m3u8Downloader";
        return new M3U8DownloaderConfig();
    }

    public M3U8DownloaderConfig setSaveDir(String dir) {
        saveDir = dir;
        return this;
    }

    public M3U8DownloaderConfig setDebugMode(boolean debug) {
        debugMode = debug;
        return this;
    }
}
