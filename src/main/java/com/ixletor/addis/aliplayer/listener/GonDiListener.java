/*
 * Callback contract of seven void methods that an implementer receives visibility ints, boolean
 * flags and record data through.
 */
package com.ixletor.addis.aliplayer.listener;

public interface GonDiListener {
    void setGone(int gone);
    void isPlay(boolean play);
    void setGoneBar(int visibility);
    void isFullScreen(boolean fullScreen);
    void finish();

    /**
     * The interface itself does not enforce that startTime precedes endTime.
     */
    void addRecode(String videoName, long startTime, long endTime, int count, boolean isYq);
    void showPop();
}
