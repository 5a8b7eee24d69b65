// Stands in for the BokeCC VOD SDK's DWMediaPlayer: it fetches and decodes nothing; it keeps a player's state.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * A media player for a video given by id. {@code prepareAsync} reports prepared on the main
 * thread (and starts playing when auto play is on), again when called again; start, pause, stop, seek and reset move
 * through the states as a player would. With nothing decoded, the duration and video size
 * are 0 and the position moves only by seeking.
 */
public class DWMediaPlayer extends MediaPlayer {
    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4, PAUSED = 5, STOPPED = 6, RELEASED = 7;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private int position;
    private boolean autoPlay;
    private PlayInfo playInfo;
    private OnPreparedListener onPreparedListener;
    private OnHotspotListener onHotspotListener;

    public DWMediaPlayer() {
        super();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        playInfo = new PlayInfo(videoId, userId);
        position = 0;
        state = INITIALIZED;
    }

    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    public void setOnHotspotListener(OnHotspotListener listener) {
        this.onHotspotListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepareAsync() {
        if (state == IDLE || state == RELEASED) throw new IllegalStateException("prepareAsync without a video");
        if (state == PREPARING) return;
        state = PREPARING;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARING) return;
                state = PREPARED;
                if (onPreparedListener != null) onPreparedListener.onPrepared(DWMediaPlayer.this);
                if (autoPlay && state == PREPARED) start();
            }
        });
    }

    @Override
    public void start() {
        if (state == PREPARED || state == PAUSED || state == STARTED) state = STARTED;
    }

    @Override
    public void pause() {
        if (state == STARTED) state = PAUSED;
    }

    @Override
    public void stop() {
        if (state >= PREPARED && state <= STOPPED) state = STOPPED;
    }

    @Override
    public void reset() {
        state = IDLE;
        position = 0;
        playInfo = null;
    }

    @Override
    public void release() {
        state = RELEASED;
        super.release();
    }

    @Override
    public void seekTo(int msec) {
        position = Math.max(0, msec);
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
