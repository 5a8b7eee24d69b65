// Replaces M3U8Downloader's MUtils (own code written from the callers).
package jaygoo.library.m3u8downloader.utils;

import java.io.File;

public class MUtils {
    /** Deletes the folder and everything in it; true when it is gone. */
    public static boolean clearDir(File dir) {
        if (dir == null || !dir.exists()) return true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    clearDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
