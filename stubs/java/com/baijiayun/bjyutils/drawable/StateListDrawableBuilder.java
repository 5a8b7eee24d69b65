// Replaces the BaijiaYun utils' StateListDrawableBuilder (own code written from the callers): a drawable for the normal and selected states.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateListDrawableBuilder {
    private Drawable normal, selected;

    public StateListDrawableBuilder normal(Drawable drawable) {
        normal = drawable;
        return this;
    }

    public StateListDrawableBuilder selected(Drawable drawable) {
        selected = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable list = new StateListDrawable();
        if (selected != null) list.addState(new int[]{android.R.attr.state_selected}, selected);
        if (normal != null) list.addState(new int[0], normal);
        return list;
    }
}
