// Replaces M3U8Downloader's M3U8Task (own code written from the callers).
package jaygoo.library.m3u8downloader.bean;

/** One playlist download: its url and how far it has got (0 to 1, by segments). */
public class M3U8Task {
    private final String url;
    private volatile float progress;

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
