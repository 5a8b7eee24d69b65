/*
 * Clips the image that AppCompatImageView draws. Each onDraw rebuilds a path over the whole view,
 * either a centred circle or a rounded rectangle, clips the canvas to it, draws the image and
 * restores the canvas.
 */
package com.ixletor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle (the default) or to a rectangle with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private boolean mCircle = true;
    private int mCornerRadius;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isCircle(boolean circle) {
        mCircle = circle;
        invalidate();
    }

    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        if (mCircle) {
            // The radius is half the shorter side, so a 200 by 100 view shows a circle of radius
            // 50 in its middle.
            mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // save and restore confine the clip to this image's drawing, so later drawing on the
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
