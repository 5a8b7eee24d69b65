// Stands in for the BaijiaYun player UI's BaseActivity: the playback screens' base (player, settings, album, dialogs and fragments); it draws no marquee.
package com.baijiayun.videoplayer.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.baijiayun.videoplayer.BJYVideoPlayerImpl;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.ui.bean.AlbumItem;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The settings come as the extra "videoPlayerConfig" (defaults when absent). */
public class BaseActivity extends AppCompatActivity {
    protected VideoPlayerConfig videoPlayerConfig;
    protected boolean isLandscape;
    protected BJYVideoView baseVideoView;
    protected IBJYVideoPlayer bjyVideoPlayer;
    protected List<AlbumItem> albumItemList = new ArrayList<>();
    protected int currentAlbumIndex;
    protected ViewGroup marqueeContainer;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseSerializableExtra();
        bjyVideoPlayer = new BJYVideoPlayerImpl();
    }

    protected void parseSerializableExtra() {
        videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        if (videoPlayerConfig == null) videoPlayerConfig = new VideoPlayerConfig();
    }

    protected void subscribe() {
    }

    protected void requestLayout(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    /** time: ms */
    protected void notificationSeekTo(long time) {
    }

    protected void updatePlayTime(long time, long duration) {
    }

    protected boolean checkHorseLampConfig(String horseLamp, VideoPlayerConfig config) {
        return horseLamp != null && !horseLamp.isEmpty();
    }

    protected void startMarqueeTape() {
    }

    protected void showDialogFragment(DialogFragment dialog) {
        if (!dialog.isAdded()) dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    protected void removeFragment(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        requestLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
