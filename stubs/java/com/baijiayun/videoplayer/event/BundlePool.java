// Replaces the BaijiaYun player SDK's BundlePool (own code written from the callers): the event bundles of the player view.
package com.baijiayun.videoplayer.event;

import android.os.Bundle;

import java.io.Serializable;

public class BundlePool {
    /** key: value (an int, a boolean, a string or a serializable). */
    public static Bundle obtain(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof Integer) bundle.putInt(key, (Integer) value);
        else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
        else if (value instanceof String) bundle.putString(key, (String) value);
        else bundle.putSerializable(key, (Serializable) value);
        return bundle;
    }

    /** "bool_data": value */
    public static Bundle obtain(boolean value) {
        return obtain("bool_data", value);
    }
}
