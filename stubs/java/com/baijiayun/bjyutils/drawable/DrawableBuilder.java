// Replaces the BaijiaYun utils' DrawableBuilder (own code written from the callers): a filled, rounded shape.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private final GradientDrawable drawable = new GradientDrawable();

    public DrawableBuilder solidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    public GradientDrawable build() {
        return drawable;
    }
}
