// Replaces M3U8Downloader's M3U8Downloader (own code written from the callers): HLS playlist downloads over OkHttp.
package jaygoo.library.m3u8downloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jaygoo.library.m3u8downloader.bean.M3U8Task;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads HLS playlists one at a time, in the order asked. Each goes into its own folder of the
 * save folder (named by the MD5 of its url): every segment and key, and {@code local.m3u8}, the
 * playlist pointing at those files. A master playlist is followed to its first variant. Segments
 * already saved are kept, so a paused download resumes where it stopped.
 */
public class M3U8Downloader {
    public static final String LOCAL_PLAYLIST = "local.m3u8";
    private static final String TAG = "M3U8Downloader";
    private static final int RUN = 0, PAUSE = 1, CANCEL = 2;
    private static final Pattern KEY_URI = Pattern.compile("URI=\"([^\"]+)\"");
    private static final M3U8Downloader INSTANCE = new M3U8Downloader();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinkedList<M3U8Task> queue = new LinkedList<>();
    private M3U8Task running;
    private int runningStop;
    private volatile OnM3U8DownloadListener listener;

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        this.listener = listener;
    }

    public synchronized void download(String url) {
        // A url that is already running or queued is ignored here, unlike the M3U8Downloader
        // library, where calling download again for a known task pauses it, or restarts it when it
        // is paused or has failed.
        if (url == null || url.isEmpty() || indexOf(url) != -2) return;
        M3U8Task task = new M3U8Task(url);
        queue.add(task);
        post(task, "pending", null);
        startNext();
    }

    /** Stops the download of this url (it stays resumable) and reports the pause. */
    public synchronized void pause(String url) {
        int index = indexOf(url);
        if (index == -1) {
            runningStop = PAUSE;
        } else if (index >= 0) {
            post(queue.remove(index), "pause", null);
        }
    }

    /** The urls being downloaded or waiting. */
    public synchronized List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        if (running != null) urls.add(running.getUrl());
        for (M3U8Task task : queue) urls.add(task.getUrl());
        return urls;
    }

    /** Drops these downloads without further callbacks; what is saved stays on disk. */
    public synchronized void cancel(List<String> urls) {
        for (String url : urls) {
            int index = indexOf(url);
            if (index == -1) {
                runningStop = CANCEL;
            } else if (index >= 0) {
                queue.remove(index);
            }
        }
    }

    /** The saved playlist of this url (pointing at the saved files), once its download has succeeded. */
    public String getM3U8Path(String url) {
        return new File(new File(M3U8DownloaderConfig.saveDir, md5(url)), LOCAL_PLAYLIST).getPath();
    }

    /** -1: the running task; 0 and up: its place in the queue; -2: not known. */
    private int indexOf(String url) {
        if (running != null && running.getUrl().equals(url)) return -1;
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getUrl().equals(url)) return i;
        }
        return -2;
    }

    private synchronized void startNext() {
        if (running != null || queue.isEmpty()) return;
        final M3U8Task task = queue.poll();
        running = task;
        runningStop = RUN;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(task);
                } finally {
                    synchronized (M3U8Downloader.this) {
                        running = null;
                        startNext();
                    }
                }
            }
        }, TAG).start();
    }

    private synchronized int stopOf(M3U8Task task) {
        return running == task ? runningStop : CANCEL;
    }

    private void fetch(M3U8Task task) {
        post(task, "prepare", null);
        try {
            String url = task.getUrl();
            String playlist = text(url);
            String variant = firstVariant(playlist);
            if (variant != null) {
                url = HttpUrl.get(url).resolve(variant).toString();
                playlist = text(url);
            }
            File dir = new File(getM3U8Path(task.getUrl())).getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);

            StringBuilder local = new StringBuilder();
            List<String[]> files = new ArrayList<>();
            int segments = 0;
            for (String line : playlist.split("\r?\n")) {
                line = line.trim();
                if (line.startsWith("#EXT-X-KEY")) {
                    Matcher m = KEY_URI.matcher(line);
                    if (m.find()) {
                        String name = "key" + files.size() + ".key";
                        files.add(new String[]{HttpUrl.get(url).resolve(m.group(1)).toString(), name});
                        line = line.substring(0, m.start(1)) + name + line.substring(m.end(1));
                    }
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    String name = segments++ + ".ts";
                    files.add(new String[]{HttpUrl.get(url).resolve(line).toString(), name});
                    line = name;
                }
                local.append(line).append('\n');
            }

            int saved = 0;
            for (String[] file : files) {
                int stop = stopOf(task);
                if (stop != RUN) {
                    if (stop == PAUSE) post(task, "pause", null);
                    return;
                }
                File target = new File(dir, file[1]);
                if (!target.isFile() || target.length() == 0) save(file[0], target);
                if (file[1].endsWith(".ts")) {
                    saved++;
                    task.setProgress(saved / (float) segments);
                    post(task, "item", new long[]{target.length(), segments, saved});
                    post(task, "progress", null);
                }
            }
            try (OutputStream out = new FileOutputStream(new File(dir, LOCAL_PLAYLIST))) {
                out.write(local.toString().getBytes(StandardCharsets.UTF_8));
            }
            task.setProgress(1f);
            post(task, "success", null);
        } catch (IOException | RuntimeException e) {
            if (stopOf(task) != CANCEL) post(task, "error", e);
        }
    }

    private static String firstVariant(String playlist) {
        String[] lines = playlist.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].startsWith("#EXT-X-STREAM-INF")) continue;
            for (int j = i + 1; j < lines.length; j++) {
                String line = lines[j].trim();
                if (!line.isEmpty() && !line.startsWith("#")) return line;
            }
        }
        return null;
    }

    private String text(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            return body.string();
        }
    }

    private void save(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        }
        if (!part.renameTo(target)) throw new IOException("cannot write " + target);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers one event to the listener on the main thread. */
    private void post(final M3U8Task task, final String event, final Object extra) {
        if (M3U8DownloaderConfig.debugMode) Log.d(TAG, event + " " + task.getUrl());
        main.post(new Runnable() {
            @Override
            public void run() {
                OnM3U8DownloadListener l = listener;
                if (l == null) return;
                switch (event) {
                    case "pending": l.onDownloadPending(task); break;
                    case "prepare": l.onDownloadPrepare(task); break;
                    case "item":
                        long[] item = (long[]) extra;
                        l.onDownloadItem(task, item[0], (int) item[1], (int) item[2]);
                        break;
                    case "progress": l.onDownloadProgress(task); break;
                    case "pause": l.onDownloadPause(task); break;
                    case "success": l.onDownloadSuccess(task); break;
                    default: l.onDownloadError(task, (Throwable) extra); break;
                }
            }
        });
    }
}
