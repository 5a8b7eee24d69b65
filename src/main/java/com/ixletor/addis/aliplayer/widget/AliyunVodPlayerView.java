/*
 * Wraps an AliyunVodPlayer in a FrameLayout with a ControlView along its bottom. A source is
 * prepared asynchronously; once it is prepared, the player seeks to the stored startAt and starts.
 * Every play-state change goes through playState, which updates the bar's play text and tells the
 * GonDiListener. The bar's full-screen and back taps also go to that listener, while speed taps go
 * to the listener set by setOnSpeedClickListener.
 */
package com.ixletor.addis.aliplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.ixletor.addis.aliplayer.listener.GonDiListener;
import com.ixletor.addis.aliplayer.view.control.ControlView;
import com.ixletor.addis.aliplayer.view.more.SpeedValue;

/**
 * The player view: an Aliyun player for its source (it starts once prepared, from the position
 * asked), its screen mode and speed, and the control bar. The user's back, play and full-screen
 * taps go to the GonDiListener.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final AliyunVodPlayer player;
    private final ControlView controlView;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private SpeedValue speed = SpeedValue.One;
    private long startAt;
    private GonDiListener gonDiListener;
    private AliyunVodPlayer.OnCompletionListener onCompletionListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new AliyunVodPlayer(context);
        // Reads startAt at prepare time, so the value set by the latest setLocalSource is the one
        // applied.
        player.setOnPreparedListener(() -> {
            player.seekTo(startAt);
            start();
        });
        player.setOnCompletionListener(() -> {
            playState(false);
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        controlView = new ControlView(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Toggles on the player's actual state, not on the button text.
        controlView.play.setOnClickListener(v -> {
            if (player.isPlaying()) pause();
            else start();
        });
        controlView.full.setOnClickListener(v -> {
            // The mode is changed first so the listener is told the new mode: from Small, a tap
            // enters Full and reports true.
            changeScreenMode(screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full);
            if (gonDiListener != null) gonDiListener.isFullScreen(screenMode == AliyunScreenMode.Full);
        });
        controlView.back.setOnClickListener(v -> {
            if (gonDiListener != null) gonDiListener.finish();
        });
    }

    public void setLocalSource(AliyunLocalSource source) {
        setLocalSource(source, 0);
    }

    /** Plays the source from startAt (ms) once it is prepared. */
    public void setLocalSource(AliyunLocalSource source, long startAt) {
        // startAt is stored before prepareAsync so it is in place when the prepared callback
        // seeks; the bar shows not playing until playback starts.
        this.startAt = startAt;
        playState(false);
        player.prepareAsync(source);
    }

    public void setGonDiListener(GonDiListener listener) {
        this.gonDiListener = listener;
    }

    public void setOnCompletionListener(AliyunVodPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnSpeedClickListener(ControlView.OnSpeedClickListener listener) {
        controlView.setOnSpeedClickListener(listener);
    }

    public void showBackButton(boolean show) {
        controlView.back.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Changes only the stored mode and the bar's label; no listener is told, unlike a tap on the
     * full-screen button.
     */
    public void changeScreenMode(AliyunScreenMode mode) {
        this.screenMode = mode;
        controlView.setScreenMode(mode);
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    public void changeSpeed(SpeedValue speed) {
        this.speed = speed;
        // The stored speed is what getCurrentSpeed returns; speed.value is the multiplier, e.g.
        // OneHalf sets 1.5.
        player.setPlaySpeed(speed.value);
    }

    public void start() {
        player.start();
        // The bar follows what the player reports after start, so a start that does not take
        // effect leaves the bar showing not playing.
        playState(player.isPlaying());
    }

    public void pause() {
        player.pause();
        playState(false);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** ms */
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** ms; 0 while unknown */
    public long getDuration() {
        return player.getDuration();
    }

    public String getSource() {
        return player.getSource();
    }

    public void onDestroy() {
        player.release();
        playState(false);
    }

    private void playState(boolean playing) {
        controlView.setPlayState(playing);
        if (gonDiListener != null) gonDiListener.isPlay(playing);
    }
}
