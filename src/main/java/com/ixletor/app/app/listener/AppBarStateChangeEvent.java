package com.ixletor.app.app.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns app bar offsets into its state: expanded at offset 0, collapsed at the full scroll range,
 * idle in between. onStateChanged is called on every offset change.
 */
public abstract class AppBarStateChangeEvent implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        onStateChanged(appBarLayout, state, verticalOffset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
