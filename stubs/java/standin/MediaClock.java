// Helper of the player stand-ins (Aliyun, BokeCC, BaijiaYun): a player's states and clock; it decodes and draws nothing.
package standin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * Plays a source by the clock. {@code prepare} reads the source as an HLS playlist (a file or an
 * http(s) address) on a thread of its own for its length, the sum of its {@code #EXTINF} (0 when it
 * is no playlist it can read), then reports prepared on the main thread. While started the
 * position (ms) moves with the clock at the set speed; at the end it reports completion (a source
 * of unknown length never ends by itself).
 */
public class MediaClock {
    public static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, COMPLETED = 6;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable onPrepared, onCompletion;
    private String source;
    private int state = IDLE;
    private long duration, base, since;
    private float speed = 1f;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            base = duration;
            state = COMPLETED;
            if (onCompletion != null) onCompletion.run();
        }
    };

    /** What to run (on the main thread) when prepared and when played to the end. */
    public void listen(Runnable prepared, Runnable completed) {
        if (prepared != null) onPrepared = prepared;
        if (completed != null) onCompletion = completed;
    }

    public void prepare(final String source) {
        reset();
        if (source == null) return;
        this.source = source;
        state = PREPARING;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long length = length(source);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state != PREPARING || !source.equals(MediaClock.this.source)) return;
                        duration = length;
                        state = PREPARED;
                        if (onPrepared != null) onPrepared.run();
                    }
                });
            }
        }, "MediaClock").start();
    }

    public void start() {
        if (state == COMPLETED) base = 0;
        if (state == PREPARED || state == PAUSED || state == COMPLETED || state == STARTED) {
            base = getCurrentPosition();
            since = SystemClock.uptimeMillis();
            state = STARTED;
            schedule();
        }
    }

    public void pause() {
        if (state == STARTED) halt(PAUSED);
    }

    public void stop() {
        if (state >= PREPARED) halt(STOPPED);
    }

    public void reset() {
        main.removeCallbacks(end);
        state = IDLE;
        source = null;
        duration = base = 0;
    }

    public void seekTo(long ms) {
        base = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
        since = SystemClock.uptimeMillis();
        schedule();
    }

    public void setSpeed(float speed) {
        base = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        this.speed = speed;
        schedule();
    }

    public float getSpeed() {
        return speed;
    }

    public long getCurrentPosition() {
        if (state != STARTED) return base;
        long now = base + (long) ((SystemClock.uptimeMillis() - since) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public int getState() {
        return state;
    }

    public String getSource() {
        return source;
    }

    private void halt(int to) {
        base = getCurrentPosition();
        state = to;
        main.removeCallbacks(end);
    }

    private void schedule() {
        main.removeCallbacks(end);
        if (state == STARTED && duration > 0) main.postDelayed(end, (long) ((duration - base) / speed));
    }

    /** The playlist's length in ms, 0 when the source is none that can be read. */
    static long length(String source) {
        double seconds = 0;
        try (Reader in = source.startsWith("http") ? new InputStreamReader(new URL(source).openStream())
                : new FileReader(new File(source)); BufferedReader lines = new BufferedReader(in)) {
            for (String line; (line = lines.readLine()) != null; ) {
                if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
        } catch (Exception e) {
            return 0;
        }
        return (long) (seconds * 1000);
    }
}
