/*
 * Hosts one AliyunVodPlayerView, created in onCreateView, and drives it for the screen: setData
 * hands over a video whose key becomes the local source, started at the stored time. Data given
 * before the view exists is kept and played as soon as the view is made; data given later replaces
 * the source at once. Full-screen changes made with the player's own button reach the screen
 * through OnFullScreenListener. Progress is reported by addRecode on completion, and when a video
 * that was playing at onPause reaches onStop.
 */
package com.ixletor.addis.aliplayer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.addis.aliplayer.event.VideoPlayCompleteEvent;
import com.ixletor.addis.aliplayer.listener.GonDiListener;
import com.ixletor.addis.aliplayer.listener.MyVideoViewListener;
import com.ixletor.addis.aliplayer.widget.AliyunScreenMode;
import com.ixletor.addis.aliplayer.widget.AliyunVodPlayerView;
import com.jess.arms.bean.Marquee;

import org.simple.eventbus.EventBus;

/**
 * The course player: plays the video it is given (setData) from the start time set, in an
 * AliyunVodPlayerView. It tells its screen of full-screen changes and of the study progress (when
 * stopped part-way and at the end), and posts VideoPlayCompleteEvent when a video has played to its end.
 */
public class VideoViewFragment extends Fragment {
    private int playTime;
    private long time;
    private String userPhone;
    private boolean isBuy;
    private boolean showToBuy;
    private boolean isFullScreen;
    private boolean isAnswerQuestion;
    private boolean pausedPlaying;
    private Marquee marquee;
    private DBVideoBean data;
    private AliyunVodPlayerView playerView;
    private MyVideoViewListener.OnFullScreenListener onFullScreenListener;

    /** time: where to start (s); userPhone: shown in the watermark. */
    public static VideoViewFragment getInstance(Context context, int time, String userPhone) {
        VideoViewFragment fragment = new VideoViewFragment();
        fragment.time = time;
        fragment.userPhone = userPhone;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new player view is made on each view creation; onDestroyView releases it and nulls the
        // field, and that null is how setData and the other methods tell whether a view exists.
        playerView = new AliyunVodPlayerView(getContext(), null);
        playerView.setGonDiListener(gonDiListener);
        // Progress is reported before the event is posted, so the screen receives the final
        // position before it reacts to the end.
        playerView.setOnCompletionListener(() -> {
            addRecode();
            EventBus.getDefault().post(new VideoPlayCompleteEvent());
        });
        if (data != null) {
            play();
        }
        return playerView;
    }

    public void setData(DBVideoBean data) {
        this.data = data;
        if (playerView != null) {
            play();
        }
    }

    /**
     * Needs both data and playerView; callers check the view and onCreateView checks data. time is
     * in seconds and is converted to ms here, e.g. 90 starts playback at 90000 ms.
     */
    private void play() {
        AliyunLocalSource.AliyunLocalSourceBuilder source = new AliyunLocalSource.AliyunLocalSourceBuilder();
        source.setSource(data.getVideokey());
        playerView.setLocalSource(source.build(), time * 1000);
    }

    /** The video playing (or last given), or null. */
    public DBVideoBean getData() {
        return data;
    }

    public AliyunVodPlayerView getPlayerView() {
        return playerView;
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

    /**
     * Switching mode here updates only the player and its bar; it does not call the GonDiListener,
     * so it never echoes back to onFullScreenListener.
     */
    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        if (playerView != null) {
            playerView.changeScreenMode(isFullScreen ? AliyunScreenMode.Full : AliyunScreenMode.Small);
        }
    }

    public void setIsAnwserQuestion(boolean isAnswerQuestion) {
        this.isAnswerQuestion = isAnswerQuestion;
    }

    public void setOnFullScreenListener(MyVideoViewListener.OnFullScreenListener listener) {
        this.onFullScreenListener = listener;
    }

    public void showBackButton(boolean show) {
        if (playerView != null) {
            playerView.showBackButton(show);
        }
    }

    /** Leaves full screen. */
    public void onBackClick() {
        setIsFullScreen(false);
        // setIsFullScreen notifies no one, so the screen is told here explicitly that full screen
        // has ended.
        if (onFullScreenListener != null) {
            onFullScreenListener.onFullScreenListener(false);
        }
    }

    public void showMore() {
    }

    public void videoStart() {
        if (playerView != null) {
            playerView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a video that was actually playing is flagged, so a video that was paused or had
        // finished reports nothing at onStop.
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            pausedPlaying = true;
        }
    }

    /** Reports the place of a video paused with its page; the page cancels its requests as it pauses. */
    @Override
    public void onStop() {
        super.onStop();
        // The flag is cleared first, so one pause yields at most one report.
        if (pausedPlaying) {
            pausedPlaying = false;
            addRecode();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerView.onDestroy();
        playerView = null;
    }

    /** Tells the screen how far the video has been watched. */
    private void addRecode() {
        // Without a listener or a video there is nothing to report, and nothing to report to.
        if (onFullScreenListener == null || data == null) {
            return;
        }
        // Millisecond values are floored to whole seconds. Position 90500 ms and duration 300000
        // ms give 90 s of 300 s, percent 90*100/300 = 30, and full false. A duration still unknown
        // (0) gives percent 0 and full false.
        long position = playerView.getCurrentPosition() / 1000, duration = playerView.getDuration() / 1000;
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        onFullScreenListener.addRecode(String.valueOf(data.getSectionId()), position, duration, percent, duration > 0 && position >= duration);
    }

    private final GonDiListener gonDiListener = new GonDiListener() {
        @Override
        public void isFullScreen(boolean fullScreen) {
            // Keeps the field in step with the player's own full-screen button before it tells the
            // screen.
            isFullScreen = fullScreen;
            if (onFullScreenListener != null) {
                onFullScreenListener.onFullScreenListener(fullScreen);
            }
        }

        @Override
        public void finish() {
            // The player's back button leaves full screen the same way as the screen's own back
            // handling.
            onBackClick();
        }

        @Override
        public void setGone(int gone) {
        }

        @Override
        public void isPlay(boolean play) {
        }

        @Override
        public void setGoneBar(int visibility) {
        }

        @Override
        public void addRecode(String videoName, long startTime, long endTime, int count, boolean isYq) {
        }

        @Override
        public void showPop() {
        }
    };
}
