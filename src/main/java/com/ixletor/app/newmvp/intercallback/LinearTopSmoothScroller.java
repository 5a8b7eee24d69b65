/*
 * Smooth scroller for RecyclerView that, on vertical scrolls, stops with the target item's top
 * aligned to the list's top edge, wherever the item started.
 */
package com.ixletor.app.newmvp.intercallback;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearTopSmoothScroller extends LinearSmoothScroller {

    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
