// Stands in for the BaijiaYun player SDK's player: it plays by the clock (standin.MediaClock), decoding and drawing nothing, and has no quizzes, key frames, comments or marquee.
package com.baijiayun.videoplayer;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import standin.MediaClock;

/** Plays the video once it is prepared; tells its time listeners every second while playing. */
public class BJYVideoPlayerImpl implements IBJYVideoPlayer {
    private final MediaClock clock = new MediaClock();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BehaviorSubject<PlayerStatus> status = BehaviorSubject.createDefault(PlayerStatus.STATE_IDLE);
    private final PublishSubject<VideoItem> videoInfo = PublishSubject.create();
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnSeekCompleteListener> seekListeners = new ArrayList<>();
    private long videoId;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (OnPlayingTimeChangeListener l : timeListeners) l.onPlayingTimeChange(getCurrentPosition(), getDuration());
            if (clock.isPlaying()) main.postDelayed(this, 1000);
        }
    };

    public BJYVideoPlayerImpl() {
        clock.listen(() -> {
            status.onNext(PlayerStatus.STATE_PREPARED);
            VideoItem item = new VideoItem();
            item.videoId = videoId;
            videoInfo.onNext(item);
            play();
        }, () -> {
            main.removeCallbacks(tick);
            tick.run();
            status.onNext(PlayerStatus.STATE_PLAYBACK_COMPLETED);
        });
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        this.videoId = videoId;
        clock.prepare("bjy:" + videoId);
    }

    @Override
    public void setupLocalVideo(String path) {
        clock.prepare(path);
    }

    @Override
    public void play() {
        clock.start();
        if (clock.isPlaying()) {
            status.onNext(PlayerStatus.STATE_STARTED);
            main.removeCallbacks(tick);
            main.postDelayed(tick, 1000);
        }
    }

    @Override
    public void pause() {
        if (!clock.isPlaying()) return;
        clock.pause();
        main.removeCallbacks(tick);
        status.onNext(PlayerStatus.STATE_PAUSED);
    }

    @Override
    public void stop() {
        clock.stop();
        main.removeCallbacks(tick);
        status.onNext(PlayerStatus.STATE_STOPPED);
    }

    @Override
    public void seek(int time) {
        int old = getCurrentPosition();
        clock.seekTo(time * 1000L);
        for (OnSeekCompleteListener l : seekListeners) l.onSeekComplete(old, getCurrentPosition());
    }

    @Override
    public int getCurrentPosition() {
        return (int) (clock.getCurrentPosition() / 1000);
    }

    @Override
    public int getDuration() {
        return (int) (clock.getDuration() / 1000);
    }

    @Override
    public boolean isPlaying() {
        return clock.isPlaying();
    }

    @Override
    public void release() {
        clock.reset();
        main.removeCallbacks(tick);
    }

    @Override
    public Observable<PlayerStatus> getObservableOfPlayerStatus() {
        return status;
    }

    @Override
    public Observable<VideoItem> getLoadVideoInfoObservable() {
        return videoInfo;
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void addOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekListeners.add(listener);
    }

    @Override
    public String getHorseLamp() {
        return null;
    }

    @Override
    public boolean isEnablePreventScreenCapture() {
        return false;
    }

    @Override
    public boolean isEnableVideoComment() {
        return false;
    }

    @Override
    public void getVideoQuizList(String videoId, String userId, String token, OnVideoQuizListListener listener) {
        listener.onVideoQuizList(Collections.emptyList());
    }

    @Override
    public Observable<KeyFrameModel> getObservableOfRequestKeyFrameModel(String videoId) {
        return Observable.empty();
    }
}
