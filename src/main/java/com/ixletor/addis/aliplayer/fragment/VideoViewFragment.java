package com.ixletor.addis.aliplayer.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.addis.aliplayer.listener.MyVideoViewListener;
import com.jess.arms.bean.Marquee;

/**
 * The course player. Here it holds what the course screen sets on it (the video, start time,
 * free-play time, whether it is bought, the watermark, the screen mode); playing it comes with the
 * player module.
 */
public class VideoViewFragment extends Fragment {
    private int playTime;
    private long time;
    private String userPhone;
    private boolean isBuy;
    private boolean showToBuy;
    private boolean isFullScreen;
    private boolean isAnswerQuestion;
    private Marquee marquee;
    private DBVideoBean data;
    private MyVideoViewListener.OnFullScreenListener onFullScreenListener;

    /** time: where to start (s); userPhone: shown in the watermark. */
    public static VideoViewFragment getInstance(Context context, int time, String userPhone) {
        VideoViewFragment fragment = new VideoViewFragment();
        fragment.time = time;
        fragment.userPhone = userPhone;
        return fragment;
    }

    public void setData(DBVideoBean data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Seconds a visitor may watch before buying. */
    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    /** Whether the "buy" prompt is hidden (bought). */
    public void showToBuy(boolean isBuy) {
        this.showToBuy = !isBuy;
    }

    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setIsAnwserQuestion(boolean isAnswerQuestion) {
        this.isAnswerQuestion = isAnswerQuestion;
    }

    /** Leaves full screen. */
    public void onBackClick() {
        isFullScreen = false;
    }

    public void setOnFullScreenListener(MyVideoViewListener.OnFullScreenListener listener) {
        this.onFullScreenListener = listener;
    }

    public void showBackButton(boolean show) {
    }

    public void showMore() {
    }

    public void videoStart() {
    }
}
