// Replaces Sofia's StatusView (own code written from the callers).
package com.yanzhenjie.sofia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A bar as tall as the status bar, to colour the space behind it; as wide as its parent allows. */
public class StatusView extends View {

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) height = getResources().getDimensionPixelSize(id);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
