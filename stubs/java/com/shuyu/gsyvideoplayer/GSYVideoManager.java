// Stands in for GSYVideoPlayer's GSYVideoManager: it plays nothing, it tracks the players' state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The one current player: the last one started, its list position, and whether it is full screen. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;
    private int playPosition = -1;
    private boolean fullscreen;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the playing player (set with setPlayPosition), negative when none plays. */
    public int getPlayPosition() {
        return playPosition;
    }

    /** Leaves the full-screen window if one is open; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (!INSTANCE.fullscreen) return false;
        INSTANCE.fullscreen = false;
        return true;
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
        INSTANCE.playPosition = -1;
        INSTANCE.fullscreen = false;
    }

    /** Called by a player when it starts. */
    public void playing(StandardGSYVideoPlayer player, int position) {
        if (current != null && current != player) current.release();
        current = player;
        playPosition = position;
    }

    /** Called by a player opening its full-screen window. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
