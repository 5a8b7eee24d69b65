/*
 * Draws a download ring. setProgress clamps the angle into 0..360 and redraws, and onDraw paints a
 * light grey circle, then a blue arc of that angle clockwise from the top.
 */
package com.ixletor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download's progress as a ring: setProgress takes the swept angle, 0 to 360.
 */
public class DownProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int angle;

    public DownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int angle) {
        this.angle = Math.max(0, Math.min(360, angle));
        invalidate();
    }

    public int getProgress() {
        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width but never under 2 px, and the oval is inset by the
        // full stroke: a 100 px view gets stroke 10 and an oval from 10 to 90.
        float stroke = Math.max(2, getWidth() / 10f);
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.BLUE);
        canvas.drawArc(oval, -90, angle, false, paint);
    }
}
