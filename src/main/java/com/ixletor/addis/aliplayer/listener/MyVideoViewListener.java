package com.ixletor.addis.aliplayer.listener;

/**
 * What the player fragment tells its screen.
 */
public interface MyVideoViewListener {

    interface OnFullScreenListener {
        /** The player entered (true) or left (false) full screen. */
        void onFullScreenListener(boolean isFullScreen);

        /**
         * Study progress of a section: its id, the position reached and the video's length (s),
         * the percentage watched, whether it was watched to the end.
         */
        void addRecode(String sectionId, long time, long totalTime, int percent, boolean full);

        /** The section's question (id) is due at time (s). */
        void showQuestion(int time, String id);
    }
}
