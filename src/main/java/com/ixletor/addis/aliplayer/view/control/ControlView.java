package com.ixletor.addis.aliplayer.view.control;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletor.addis.aliplayer.widget.AliyunScreenMode;

/**
 * The player's control bar: back (shown only when asked), play/pause, speed and full screen. The
 * speed button asks its listener for the speed picker; the player view handles the others.
 */
public class ControlView extends LinearLayout {
    public final TextView back, play, full;
    private OnSpeedClickListener onSpeedClickListener;

    public ControlView(Context context) {
        super(context);
        back = button(context, "返回");
        back.setVisibility(View.GONE);
        play = button(context, "播放");
        button(context, "倍速").setOnClickListener(v -> {
            if (onSpeedClickListener != null) onSpeedClickListener.onSpeedClick();
        });
        full = button(context, "全屏");
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(24, 12, 24, 12);
        addView(button);
        return button;
    }

    public void setPlayState(boolean playing) {
        play.setText(playing ? "暂停" : "播放");
    }

    public void setScreenMode(AliyunScreenMode mode) {
        full.setText(mode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener) {
        this.onSpeedClickListener = listener;
    }

    public interface OnSpeedClickListener {
        void onSpeedClick();
    }
}
