// Stands in for the BaijiaYun player SDK's IBJYVideoPlayer: the player the playback screens drive (times in seconds).
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.List;

import io.reactivex.Observable;

public interface IBJYVideoPlayer {
    interface OnPlayingTimeChangeListener {
        void onPlayingTimeChange(int currentTime, int totalTime);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(int oldTime, int newTime);
    }

    interface OnVideoQuizListListener {
        void onVideoQuizList(List<?> quizzes);
    }

    void setupOnlineVideoWithId(long videoId, String token);

    void setupLocalVideo(String path);

    void play();

    void pause();

    void stop();

    void seek(int time);

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void release();

    Observable<PlayerStatus> getObservableOfPlayerStatus();

    Observable<VideoItem> getLoadVideoInfoObservable();

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnSeekCompleteListener(OnSeekCompleteListener listener);

    /** The marquee's text, null for none. */
    String getHorseLamp();

    boolean isEnablePreventScreenCapture();

    boolean isEnableVideoComment();

    void getVideoQuizList(String videoId, String userId, String token, OnVideoQuizListListener listener);

    Observable<KeyFrameModel> getObservableOfRequestKeyFrameModel(String videoId);
}
