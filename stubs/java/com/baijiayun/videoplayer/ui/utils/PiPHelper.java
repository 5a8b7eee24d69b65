// Stands in for the BaijiaYun player UI's PiPHelper: picture-in-picture of the playback screen (the system's own window).
package com.baijiayun.videoplayer.ui.utils;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

public class PiPHelper implements LifecycleObserver {
    private final Activity activity;

    public PiPHelper(Activity activity, IBJYVideoPlayer player) {
        this.activity = activity;
    }

    public void show(View videoView) {
        activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
    }

    public void dismiss() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void destroy() {
    }
}
