package com.ixletor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A row that scrolls sideways (the mall list's filter rows).
 */
public class ScrollViewCustom extends HorizontalScrollView {
    public ScrollViewCustom(Context context) {
        super(context);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
