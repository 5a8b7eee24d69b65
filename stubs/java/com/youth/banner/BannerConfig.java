// Replaces Banner 1.4's BannerConfig (own code written from the callers).
package com.youth.banner;

/** Values for {@link Banner#setBannerStyle(int)} and {@link Banner#setIndicatorGravity(int)}. */
public class BannerConfig {
    /** Style: a row of dots, one per image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred along the bottom. */
    public static final int CENTER = 6;
}
