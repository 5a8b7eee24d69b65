/*
 * Draws and drives a player progress bar. setProgress turns position over duration into a
 * fraction, and setHotSpotPosition turns each hotspot second into a fraction kept beside its
 * second. onDraw paints the track, the played part and, when shown, a dot per hotspot. On
 * ACTION_DOWN, onTouchEvent decides between a hotspot hit and a drag, and the tracking flag
 * carries that choice to the later move and up events.
 */
package com.ixletor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bokecc.sdk.mobile.play.HotSpotInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * The player's progress bar: the played part over the track, with the video's hotspots (points of
 * interest, by second) marked on it while they are shown.
 */
public class HotspotSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    /**
     * hotspots and hotspotSeconds are cleared and filled together, so index i of one always
     * matches index i of the other.
     */
    private final List<Float> hotspots = new ArrayList<>();
    private final List<Integer> hotspotSeconds = new ArrayList<>();
    private OnIndicatorTouchListener onIndicatorTouchListener;
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private boolean hotspotShown = true;
    private boolean tracking;
    private LinkedHashMap<Integer, HotSpotInfo> hotspotInfo;

    public HotspotSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** position / duration, both in ms. */
    public void setProgress(int position, int duration) {
        // The fraction is capped at 1, so a position past the end fills the bar, and a zero
        // duration gives 0 instead of dividing; 30000 of 120000 ms gives 0.25.
        progress = duration > 0 ? Math.min(1f, position / (float) duration) : 0f;
        invalidate();
    }

    /** The hotspots, keyed by second, on a video of duration seconds. */
    public void setHotSpotPosition(TreeMap<Integer, String> hotspots, float duration) {
        this.hotspots.clear();
        hotspotSeconds.clear();
        // TreeMap keys come in ascending order, so markers are added left to right, and a duration
        // of 0 or less leaves both lists empty; second 30 of 120 lands at 0.25.
        if (duration > 0) {
            for (Integer second : hotspots.keySet()) {
                this.hotspots.add(second / duration);
                hotspotSeconds.add(second);
            }
        }
        invalidate();
    }

    public void setHotspotInfo(LinkedHashMap<Integer, HotSpotInfo> info) {
        this.hotspotInfo = info;
    }

    public void setHotspotShown(boolean shown) {
        this.hotspotShown = shown;
        invalidate();
    }

    public void setOnIndicatorTouchListener(OnIndicatorTouchListener listener) {
        this.onIndicatorTouchListener = listener;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.onSeekBarChangeListener = listener;
    }

    /**
     * A touch on a shown hotspot reports its second; otherwise the touch drags the progress and
     * reports where it was let go, as a fraction of the length.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // at is the touch x as a fraction of the width, clamped to 0..1 so a touch past either end
        // counts as that end; a zero width gives 0.
        float w = getWidth(), at = w > 0 ? Math.max(0f, Math.min(1f, event.getX() / w)) : 0f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This is reset on each press, so after a hotspot hit the later move and up events
                // are ignored.
                tracking = false;
                for (int i = 0; hotspotShown && i < hotspots.size(); i++) {
                    // A hotspot is hit when it lies within one view height of the touch in pixels;
                    // with a 36 px height, a marker 30 px away is hit. Without an indicator
                    // listener, hotspots are passed over and the press starts a drag.
                    if (Math.abs(hotspots.get(i) - at) * w <= getHeight() && onIndicatorTouchListener != null) {
                        onIndicatorTouchListener.onIndicatorTouch(hotspotSeconds.get(i));
                        return true;
                    }
                }
                tracking = true;
                if (onSeekBarChangeListener != null) onSeekBarChangeListener.onStartTrackingTouch(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move without a drag in progress, such as one after a hotspot hit, is consumed
                // and changes nothing.
                if (!tracking) return true;
                progress = at;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!tracking) return true;
                progress = at;
                invalidate();
                // The reported value is the clamped fraction from 0 to 1, not a time.
                if (onSeekBarChangeListener != null) onSeekBarChangeListener.onStopTrackingTouch(this, at);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndicatorTouchListener {
        /** second: where the touched hotspot is. */
        void onIndicatorTouch(int second);
    }

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(HotspotSeekBar seekBar);

        /** value: where the touch was let go, 0 to 1 of the length. */
        void onStopTrackingTouch(HotspotSeekBar seekBar, float value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but height is always 12 dp whatever the parent asks.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (12 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, w = getWidth();
        // Line width and dot radius are both a quarter of the height, so a 12 dp bar gets 3 dp
        // lines.
        paint.setStrokeWidth(getHeight() / 4f);
        paint.setColor(Color.GRAY);
        canvas.drawLine(0, y, w, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(0, y, w * progress, y, paint);
        if (hotspotShown) {
            paint.setColor(Color.YELLOW);
            for (Float at : hotspots) canvas.drawCircle(w * at, y, getHeight() / 4f, paint);
        }
    }
}
