package com.ixletor.addis.aliplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.ixletor.addis.aliplayer.view.control.ControlView;
import com.ixletor.addis.aliplayer.view.more.SpeedValue;

/**
 * The player view of a local video: its source, screen mode and speed, and its control bar. The
 * video itself is drawn by the player SDK, which is not in this build.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final ControlView controlView;
    private AliyunLocalSource source;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private SpeedValue speed = SpeedValue.One;
    private boolean playing;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlView = new ControlView(context);
        addView(controlView);
    }

    public void setLocalSource(AliyunLocalSource source) {
        this.source = source;
        playing = source.getSource() != null;
    }

    public void setOnSpeedClickListener(ControlView.OnSpeedClickListener listener) {
        controlView.setOnSpeedClickListener(listener);
    }

    public void changeScreenMode(AliyunScreenMode mode) {
        this.screenMode = mode;
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    public void changeSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public void pause() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        source = null;
    }
}
