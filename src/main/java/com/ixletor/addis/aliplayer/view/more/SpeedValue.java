package com.ixletor.addis.aliplayer.view.more;

/**
 * Playback speeds: One 1x, OneQuartern 1.25x, OneHalf 1.5x, Twice 2x, FIVE 0.5x, NIGHT 0.75x.
 */
public enum SpeedValue {
    One(1f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2f), FIVE(0.5f), NIGHT(0.75f);

    public final float value;

    SpeedValue(float value) {
        this.value = value;
    }
}
