// Stands in for the BaijiaYun video player UI SDK's VideoPlayerConfig: the player settings the app assigns.
package com.baijiayun.videoplayer.ui.bean;

public class VideoPlayerConfig {
    /** Whether playback goes on while the app is in the background. */
    public boolean supportBackgroundAudio;
}
