package com.ixletor.addis.aliplayer.view.control;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The player's control bar; its speed button asks the listener for the speed picker.
 */
public class ControlView extends LinearLayout {
    private OnSpeedClickListener onSpeedClickListener;

    public ControlView(Context context) {
        super(context);
        TextView speed = new TextView(context);
        speed.setText("倍速");
        speed.setOnClickListener(v -> {
            if (onSpeedClickListener != null) onSpeedClickListener.onSpeedClick();
        });
        addView(speed);
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener) {
        this.onSpeedClickListener = listener;
    }

    public interface OnSpeedClickListener {
        void onSpeedClick();
    }
}
