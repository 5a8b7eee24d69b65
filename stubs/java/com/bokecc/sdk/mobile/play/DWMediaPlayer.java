// Stands in for the BokeCC VOD SDK's DWMediaPlayer: it plays the video by the clock (standin.MediaClock), decoding and drawing nothing.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import standin.MediaClock;

/**
 * A media player for a video given by id (here its address). {@code prepareAsync} reports prepared
 * on the main thread (and starts playing when auto play is on); start, pause, stop, seek and reset
 * move through the states as a player would, and the end of the video reports completion. Its
 * length is that of the address's HLS playlist (0 when it is none); the video size is 0.
 */
public class DWMediaPlayer extends MediaPlayer {
    private final MediaClock clock = new MediaClock();
    private boolean autoPlay;
    private String videoId;
    private PlayInfo playInfo;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;

    public DWMediaPlayer() {
        super();
        clock.listen(() -> {
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
            if (autoPlay && clock.getState() == MediaClock.PREPARED) clock.start();
        }, () -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, String verificationCode, Context context) {
        clock.reset();
        this.videoId = videoId;
        playInfo = new PlayInfo(videoId, userId);
    }

    public PlayInfo getPlayInfo() {
        return playInfo;
    }

    public void setOnHotspotListener(OnHotspotListener listener) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void prepareAsync() {
        if (videoId == null) throw new IllegalStateException("prepareAsync without a video");
        if (clock.getState() != MediaClock.PREPARING) clock.prepare(videoId);
    }

    @Override
    public void start() {
        clock.start();
    }

    @Override
    public void pause() {
        clock.pause();
    }

    @Override
    public void stop() {
        clock.stop();
    }

    @Override
    public void reset() {
        clock.reset();
        videoId = null;
        playInfo = null;
    }

    @Override
    public void release() {
        reset();
        super.release();
    }

    @Override
    public void seekTo(int msec) {
        clock.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return clock != null && clock.isPlaying();
    }

    @Override
    public int getDuration() {
        return (int) clock.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        // also asked by MediaPlayer's constructor, before the clock is there
        return clock == null ? 0 : (int) clock.getCurrentPosition();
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
