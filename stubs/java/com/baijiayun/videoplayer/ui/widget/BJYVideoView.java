// Stands in for the BaijiaYun player UI's BJYVideoView: the player's view, drawing nothing (no video, no control components).
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Holds the player and the video it is set to; its components would send events to the listener. */
public class BJYVideoView extends FrameLayout {
    private final PublishSubject<Integer> playingTime = PublishSubject.create();
    private final Map<String, Object> components = new HashMap<>();
    private IBJYVideoPlayer player;
    private OnComponentEventListener componentEventListener;
    private long videoId;
    private String token;

    public interface OnComponentEventListener {
        void onReceivedEvent(int event, Bundle data);
    }

    public BJYVideoView(Context context) {
        this(context, null);
    }

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlayer(IBJYVideoPlayer player) {
        this.player = player;
        player.addOnPlayingTimeChangeListener((time, total) -> playingTime.onNext(time));
    }

    public void setComponentEventListener(OnComponentEventListener listener) {
        this.componentEventListener = listener;
    }

    public void setupOnlineVideoWithId(long videoId, String token) {
        this.videoId = videoId;
        this.token = token;
        player.setupOnlineVideoWithId(videoId, token);
    }

    public void setupLocalVideoWithDownloadModel(DownloadModel model) {
        this.videoId = model.videoId;
        player.setupLocalVideo(new File(model.targetFolder, model.targetName).getPath());
    }

    public Observable<PlayerStatus> getObservableVideoStatus() {
        return player.getObservableOfPlayerStatus();
    }

    /** The playing time (s), every second while playing. */
    public Observable<Integer> getObservablePlayingTime() {
        return playingTime;
    }

    public void updateAlbumBtnWhenPrepared(boolean hasAlbum) {
    }

    public int getDuration() {
        return player.getDuration();
    }

    public long getVideoId() {
        return videoId;
    }

    public String getToken() {
        return token;
    }

    public void addComponent(String key, Object component) {
        components.put(key, component);
    }

    public void removeComponent(String key) {
        components.remove(key);
    }

    public void sendCustomEvent(int event, Bundle data) {
    }

    public void onDestroy() {
        player.release();
    }
}
