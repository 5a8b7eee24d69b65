package com.ixletor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The title bar of a page: the back button and the title its layout puts in it.
 */
public class TopBar extends LinearLayout {

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
