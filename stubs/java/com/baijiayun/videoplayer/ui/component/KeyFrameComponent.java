// Stands in for the BaijiaYun player UI's KeyFrameComponent: the player's key-frame marks (not drawn).
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;

public class KeyFrameComponent {
    public KeyFrameComponent(Context context, boolean isLandscape) {
    }
}
