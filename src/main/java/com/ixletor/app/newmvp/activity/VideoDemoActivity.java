/*
 * Plays one video with DWMediaPlayer on a TextureView, with a hotspot seek bar, a one-second
 * progress timer, portrait and landscape sizing, and picture-in-picture controls. init creates the
 * player, starts prepareAsync and wires the hotspot and seek listeners. onSurfaceTextureAvailable
 * then gives the player a Surface and sets the prepared and completion listeners. onPrepared shows
 * the duration and starts VideoTask, which pushes the position into time1 and the seek bar. On API
 * 26 and above, the picture-in-picture buttons send a broadcast that SmallWindowReceiver turns
 * into a play/pause toggle and an action refresh. onDestroy unregisters the receiver, cancels the
 * timer and releases the player.
 */
package com.ixletor.app.newmvp.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Icon;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.HotSpotInfo;
import com.bokecc.sdk.mobile.play.OnHotspotListener;
import com.bokecc.sdk.mobile.play.PlayInfo;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.bokecc.Videoutils;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.widget.HotspotSeekBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import me.jessyan.autosize.internal.CancelAdapt;

public class VideoDemoActivity extends BaseActivity implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener, CancelAdapt {
    /**
     * USERID, videoId and API_KEY are the identifiers passed to setVideoPlayInfo in init.
     */
    private String USERID = "YOUR_USER_ID";//用户ID
    private String videoId = "6F4BB727221E2462F3342D97BB1D6DF8";//视频ID
    private String verificationCode = "4";//验证码
    private String API_KEY = "YOUR_API_KEY";
    private TextureView textureView;
    private DWMediaPlayer player;
    private Surface surface;
    private SurfaceTexture mTexture;
    /**
     * Filled by onHotspots and null until the SDK calls back; onPrepared places markers only if
     * the map is non-empty by then.
     */
    private TreeMap<Integer, String> hotSpotData;
    private PlayInfo playInfo;
    /**
     * Both values are in milliseconds as returned by the player; onPrepared divides videoDuration
     * by 1000 for the hotspot positions in seconds.
     */
    private long currentPosition = 0;
    private long videoDuration = 0;
    /**
     * timer runs VideoTask and is replaced by each startVideoTimer call.
     */
    private Timer timer, hideTimer;
    private VideoTask videoTask;
    private Timer adTimer;
    private ImageView iv_play, iv_ad_full_screen;
    private TextView time, time1, tvbs;
    private HotspotSeekBar hotspotSeekBar;
    private ConstraintLayout video_cl;
    private RelativeLayout rl_play_video;
    private boolean isplay;
    private Activity activity;
    /**
     * Portrait height and top margin of rl_play_video, saved by setLandScape before it switches to
     * MATCH_PARENT and written back by setProtrall.
     */
    private int landScapeHeight, landScapeMarginTop;
    private View v1;
    /**
     * isFullScreen decides which way the full-screen button switches.
     */
    private boolean isFullScreen = false, isPrepared = false, isAudioMode = false;
    /**
     * Pixel size of the video, read from the player just before each resize; 0 until the player
     * knows it, which makes the sizing methods do nothing.
     */
    private int videoHeight, videoWidth;
    /**
     * Created on first picture-in-picture use and reused, so the aspect ratio set on entry is kept
     * when the actions are refreshed later.
     */
    private PictureInPictureParams.Builder builder;
    @RequiresApi(api = Build.VERSION_CODES.O)
    private ArrayList<RemoteAction> actions;
    @RequiresApi(api = Build.VERSION_CODES.O)
    private RemoteAction pauseRemoteAction;
    @RequiresApi(api = Build.VERSION_CODES.O)
    private RemoteAction playRemoteAction;
    private SmallWindowReceiver smallWindowReceiver;
    /**
     * Set by whichever of init or onSurfaceTextureAvailable calls prepareAsync first, so
     * prepareAsync runs once.
     */
    private boolean isPreparing = false;
    /**
     * Runnable posted on the main looper; hides the controls 5 seconds after visibilisCl shows
     * them.
     */
    private final Handler hideHandler = new Handler();
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            video_cl.setVisibility(View.INVISIBLE);
            iv_play.setVisibility(View.GONE);
        }
    };

    @Override
    public int getLayoutID() {
        return R.layout.activity_videodemo;
    }


    @Override
    public void init() {
        Videoutils.setStatusBarColor(this, R.color.black, false);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initFindView();
        activity = this;

        // The listener is set before the player exists, but the texture callbacks come on the main
        // thread after init returns, so player is set by then.
        textureView.setSurfaceTextureListener(this);
        // 1.初始化播放器
        player = new DWMediaPlayer();
        Context context = getApplicationContext();
        // 2.设置视频信息
        player.setVideoPlayInfo(videoId, USERID, API_KEY, null, context);

        mTexture = textureView.getSurfaceTexture();
        // Preparation starts without a Surface; the Surface is attached later in
        // onSurfaceTextureAvailable.
        player.prepareAsync();
        isPreparing = true;

        //监听视频热点
        player.setOnHotspotListener(new OnHotspotListener() {
            public void onHotspots(TreeMap<Integer, String> hotspotMap) {
                // 返回视频内的热点
                hotSpotData = hotspotMap;

            }

            @Override
            public void onHotSpotInfo(LinkedHashMap<Integer, HotSpotInfo> mapInfo) {
                hotspotSeekBar.setHotspotInfo(mapInfo);
            }
        });
        initListener();
        // RemoteAction and PictureInPictureParams need API 26, so the picture-in-picture actions
        // and their receiver exist only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            actions = new ArrayList<>();
            Icon icon = Icon.createWithResource(activity, R.drawable.iv_small_window_pause);
            // The control extra tells SmallWindowReceiver which button was pressed: 1 for pause, 2
            // for play.
            Intent pausePictureInPicture = new Intent("com.bokecc.vod.play.SMALL_WINDOW").putExtra("control", 1);
            PendingIntent pendingIntentPause = PendingIntent.getBroadcast(activity, 5, pausePictureInPicture, PendingIntent.FLAG_UPDATE_CURRENT);
            pauseRemoteAction = new RemoteAction(icon, "", "", pendingIntentPause);

            Icon icon1 = Icon.createWithResource(activity, R.drawable.iv_small_window_play);
            Intent playPictureInPicture = new Intent("com.bokecc.vod.play.SMALL_WINDOW").putExtra("control", 2);
            PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(activity, 5, playPictureInPicture, PendingIntent.FLAG_UPDATE_CURRENT);
            playRemoteAction = new RemoteAction(icon1, "", "", pendingIntentPlay);

            // Registered here and unregistered in onDestroy, where the null check covers devices
            // below API 26 that never registered it.
            smallWindowReceiver = new SmallWindowReceiver();
            IntentFilter filter = new IntentFilter("com.bokecc.vod.play.SMALL_WINDOW");
            registerReceiver(smallWindowReceiver, filter);

        }
    }

    private void initListener() {
        hotspotSeekBar.setOnIndicatorTouchListener(new HotspotSeekBar.OnIndicatorTouchListener() {
            @Override
            public void onIndicatorTouch(int progress) {
                // The indicator reports whole seconds and seekTo takes milliseconds; an indicator
                // at 12 seeks to 12000.
                player.seekTo(progress * 1000);
            }
        });
        hotspotSeekBar.setOnSeekBarChangeListener(new HotspotSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(HotspotSeekBar seekBar, float seekBarValue) {
                // seekBarValue is a fraction of the bar; 0.25 on a 200000 ms video seeks to 50000
                // ms.
                int value = (int) (seekBarValue * player.getDuration());
                player.seekTo(value);
            }

            @Override
            public void onStartTrackingTouch(HotspotSeekBar seekBar) {
            }
        });
    }

    private void initFindView() {
        v1 = (View) findViewById(R.id.v1);
        textureView = (TextureView) findViewById(R.id.tv_paly_video);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        iv_play.setOnClickListener(this);
        hotspotSeekBar = (HotspotSeekBar) findViewById(R.id.sb_portrait_progress);
        time = (TextView) findViewById(R.id.tv_time);
        time1 = (TextView) findViewById(R.id.tv_time1);
        video_cl = (ConstraintLayout) findViewById(R.id.video_cl);
        video_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the control layer restarts nothing if it is already visible; see
                // visibilisCl.
                visibilisCl();
                ToastUtils.show(activity, "点击了");
            }
        });
        iv_ad_full_screen = (ImageView) findViewById(R.id.iv_ad_full_screen);

        iv_ad_full_screen.setOnClickListener(this);
        rl_play_video = (RelativeLayout) findViewById(R.id.rl_play_video);
        rl_play_video.setOnClickListener(this);
        tvbs = (TextView) findViewById(R.id.tv_bs);
        tvbs.setOnClickListener(this);

    }

    /**
     * Returns to portrait: clears full-screen flags, restores the saved container height and
     * margin, then fits the video into the 200 dp box.
     */
    private void setProtrall() {
        isFullScreen = false;
        v1.setVisibility(View.GONE);
        hotspotSeekBar.setHotspotShown(false);//隐藏热点图标
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Landscape is undone by forcing portrait orientation rather than returning to the sensor
        // orientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LinearLayout.LayoutParams lFailedParams1 = (LinearLayout.LayoutParams) rl_play_video.getLayoutParams();
        lFailedParams1.topMargin = landScapeMarginTop;
        lFailedParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lFailedParams1.height = landScapeHeight;
        rl_play_video.setLayoutParams(lFailedParams1);

        // videoHeight and videoWidth are read from the player here and in setLandScape. While they
        // are 0, the sizing methods leave the texture view size untouched.
        videoHeight = player.getVideoHeight();
        videoWidth = player.getVideoWidth();
        if (!isFullScreen) {
            setPortVideo();
        } else {
            setSize(1);
        }
    }

    /**
     * Switches to landscape full screen. The container's current portrait height and top margin
     * are saved before they are overwritten. onClick alternates this with setProtrall, so the
     * saved values come from the portrait layout.
     */
    private void setLandScape() {
        v1.setVisibility(View.VISIBLE);
        isFullScreen = true;
        hotspotSeekBar.setHotspotShown(true);//展示热点图标
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        LinearLayout.LayoutParams lFailedParams = (LinearLayout.LayoutParams) rl_play_video.getLayoutParams();
        landScapeHeight = lFailedParams.height;
        landScapeMarginTop = lFailedParams.topMargin;
        lFailedParams.topMargin = 0;
        lFailedParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lFailedParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_play_video.setLayoutParams(lFailedParams);
        videoHeight = player.getVideoHeight();
        videoWidth = player.getVideoWidth();
        setLandScapeVideo();
    }

    /**
     * Fits the video inside the screen with its aspect ratio kept, for landscape. The short and
     * long screen sides are used instead of width and height, so the result holds whichever
     * orientation the screen reports at call time.
     */
    private void setLandScapeVideo() {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int measuredWidth = Videoutils.getScreenWidth(activity);
            int measuredHeight = Videoutils.getScreenHeight(activity);
            int screenWidth = Videoutils.getScreenWidth(activity);
            int screenHeight = Videoutils.getScreenHeight(activity);
            // measuredWidth 取屏幕短边，measuredHeight 取屏幕长边
            if (screenWidth > screenHeight) {
                measuredHeight = screenWidth;
                measuredWidth = screenHeight;
            }
            // Width the video needs when its height fills the short side. Example with a 1080x2340
            // screen and 1920x1080 video: w = 1080*1920/1080 = 1920, which fits in 2340, so the
            // view is 1920x1080.
            int w = measuredWidth * this.videoWidth / this.videoHeight;
            if (w > measuredHeight) {
                // The video is too wide, so width fills the long side and height shrinks instead.
                // For a 2560x1000 video, w = 2764 > 2340, so height = 1000*2340/2560 = 914 and the
                // view is 2340x914.
                measuredWidth = this.videoHeight * measuredHeight / this.videoWidth;
            } else {
                measuredHeight = w;
            }
            layoutParams.height = measuredWidth;
            layoutParams.width = measuredHeight;
            textureView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Mode 1 fits the video to the screen with its ratio kept; 0 fills the whole screen; 2 and 3
     * scale the fitted size to 75% and 50%. Example with a 1080x2340 screen and 1920x1080 video:
     * 2340*1920/1080 = 4160 is wider than 1080, so the size becomes 1080x607 and mode 2 gives
     * 810x455.
     */
    private void setSize(int mode) {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int measuredHeight = Videoutils.getScreenHeight(activity);
            int measuredWidth = measuredHeight * this.videoWidth / this.videoHeight;
            int deviceWidth = Videoutils.getScreenWidth(activity);
            if (measuredWidth > deviceWidth) {
                measuredWidth = deviceWidth;
                measuredHeight = deviceWidth * this.videoHeight / this.videoWidth;
            }
            if (mode == 0) {
                measuredWidth = Videoutils.getScreenWidth(activity);
                measuredHeight = Videoutils.getScreenHeight(activity);
            } else if (mode == 2) {
                measuredWidth = (int) (measuredWidth * 0.75);
                measuredHeight = (int) (measuredHeight * 0.75);
            } else if (mode == 3) {
                measuredWidth = (int) (measuredWidth * 0.5);
                measuredHeight = (int) (measuredHeight * 0.5);
            }
            layoutParams.height = measuredHeight;
            layoutParams.width = measuredWidth;
            textureView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Fits the video inside a box 200 dp tall and as wide as the screen's short side. Example at
     * 3x density (600 px) with a 1080-wide screen and a 1920x1080 video: h = 1080*1080/1920 = 607
     * > 600, so the width becomes 1920*600/1080 = 1066 and the view is 1066x600. A taller video
     * keeps the full width and a smaller height.
     */
    private void setPortVideo() {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int measuredHeight = Videoutils.dipToPx(activity, 200);
            int measuredHeight1 = Videoutils.dipToPx(activity, 200);
            int measuredWidth1 = measuredHeight * videoWidth / videoHeight;
            int deviceWidth = Math.min(Videoutils.getScreenWidth(activity), Videoutils.getScreenHeight(activity));
            int h = deviceWidth * videoHeight / videoWidth;
            if (h > measuredHeight1) {
                deviceWidth = videoWidth * measuredHeight1 / videoHeight;
            } else {
                measuredHeight1 = h;
            }
            layoutParams.height = measuredHeight1;
            layoutParams.width = deviceWidth;
            textureView.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_play:
                // Returns without toggling once hideRunnable has hidden the button.
                if (iv_play.getVisibility() == View.GONE) {
                    return;
                }
                playOrPauseVideo();
                break;
            // Toggles between setLandScape and setProtrall, which both update isFullScreen.
            case R.id.iv_ad_full_screen:
                if (isFullScreen) {
                    setProtrall();
                } else {
                    setLandScape();
                }
                break;
            case R.id.rl_play_video:
                visibilisCl();
                break;
            case R.id.tv_bs:
                useSmallWindowPlay();
                break;
            default:
                break;
        }
    }

    /**
     * Decides from the player's own state rather than the isplay field, so broadcast and button
     * toggles stay in step.
     */
    private void playOrPauseVideo() {
        if (player.isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    private void visibilisCl() {
        visibilisCl(true);
    }

    /**
     * With isneedlook true, a tap while the controls show does nothing and the existing hide
     * countdown keeps running. start passes false to always show them and restart the 5-second
     * countdown.
     */
    private void visibilisCl(boolean isneedlook) {
        if (video_cl.getVisibility() == View.VISIBLE && isneedlook) {
            return;
        }
        video_cl.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
        // Removing the pending hide first leaves at most one hide scheduled.
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 5000);

    }

    private void pause() {
        isplay = false;
        player.pause();
        iv_play.setImageResource(R.drawable.iv_small_window_play);
    }

    private void start() {
        // Shows the controls and restarts the hide countdown when playback starts.
        visibilisCl(false);
        isplay = true;
        player.start();
        iv_play.setImageResource(R.drawable.iv_small_window_pause);
        video_cl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e("场景视频SDK", "onPrepared");
        // Runs once preparation finishes; from here on getDuration and getCurrentPosition have
        // values to report.
        playInfo = player.getPlayInfo();
        Log.e("场景视频playinfo", playInfo.toString());
        videoDuration = player.getDuration();
        time.setText(Videoutils.millsecondsToMinuteSecondStr(videoDuration));
        startVideoTimer();
        // Hotspots are placed against the duration in seconds; 185000 ms becomes 185.0. If the
        // hotspot callback comes after this point, no markers are placed here.
        if (hotSpotData != null && hotSpotData.size() > 0) {
            hotspotSeekBar.setHotSpotPosition(hotSpotData, videoDuration / 1000F);
        }
    }

    /**
     * Cancelling first keeps only one timer ticking. A cancelled Timer cannot be scheduled again,
     * so a new Timer is made each time. The first tick is immediate and later ticks follow every
     * 1000 ms.
     */
    private void startVideoTimer() {
        cancelVideoTimer();
        timer = new Timer();
        videoTask = new VideoTask();
        timer.schedule(videoTask, 0, 1000);

    }

    private void cancelVideoTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (videoTask != null) {
            videoTask.cancel();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.e("场景视频SDK", "onSurfaceTextureAvailable");
        // The Surface wraps the TextureView's texture and is released in
        // onSurfaceTextureDestroyed.
        this.surface = new Surface(surface);
        // Normally false here because init already started preparation.
        if (!isPreparing) {
            isPreparing = true;
            player.prepareAsync();
        }
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setSurface(this.surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.e("场景视频SDK", "onSurfaceTextureSizeChanged:" + surface.toString());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.e("场景视频SDK", "onSurfaceTextureDestroyed:" + surface.toString());
        // Returning true lets the TextureView release the SurfaceTexture; the Surface is
        // released here.
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Log.e("场景视频SDK", "onSurfaceTextureUpdated:" + surface.toString());
    }

    @Override
    public void showData(Object t) {
        Log.e("场景视频SDK", "showData:" + t.toString());
    }

    @Override
    public void showData(Object t, Object t1) {
        Log.e("场景视频SDK", "showData2:" + t1.toString());
    }

    /**
     * Runs on the Timer's background thread. The position read and view updates are posted to the
     * UI thread, and only while Videoutils reports the activity alive.
     */
    class VideoTask extends TimerTask {

        @Override
        public void run() {
            if (Videoutils.isActivityAlive(activity)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPosition = player.getCurrentPosition();
                        time1.setText(Videoutils.millsecondsToMinuteSecondStr(currentPosition));
                        // Position and duration are narrowed to int milliseconds for the seek bar.
                        hotspotSeekBar.setProgress((int) currentPosition, (int) videoDuration);
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smallWindowReceiver != null) {
            unregisterReceiver(smallWindowReceiver);
        }
        // The timer is cancelled before the player is released, so no later tick starts another
        // position read.
        cancelVideoTimer();
        if (player != null) {
            player.release();
        }
    }

    /**
     * 在 8.0 以上使用画中画
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void useSmallWindowPlay() {

        // Sets the aspect ratio only when the container has been laid out. The value from calFloat
        // must lie strictly between 0.42 and 2.39, inside the 1:2.39 to 2.39:1 range the system
        // accepts for picture-in-picture. A 1080x607 container gives about 1.78 and is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }
            int w = rl_play_video.getWidth();
            int h = rl_play_video.getHeight();
            Log.e("获取的宽高", "宽:" + w + "----高" + h);
            if (w > 0 && h > 0) {
                double v = Videoutils.calFloat(2, w, h);
                if (v > 0.42 && v < 2.39) {
                    Rational rational = new Rational(w, h);
                    builder.setAspectRatio(rational);
                }
            }
            if (actions != null && actions.size() > 0) {
                actions.clear();
            }
            // The single action shows what a tap will do next: pause while playing, play while
            // paused.
            if (player.isPlaying()) {
                actions.add(pauseRemoteAction);
            } else {
                actions.add(playRemoteAction);
            }
            if (actions != null && actions.size() > 0) {
                builder.setActions(actions);
            }
            // Builds the parameters and puts the activity into picture-in-picture with them.
            enterPictureInPictureMode(builder.build());
        }
    }


    /**
     * Rebuilds the single action after a toggle. setPictureInPictureParams updates the window that
     * is already showing, and the builder keeps the aspect ratio set on entry.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void updateSmallWindowActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }

            if (actions != null && actions.size() > 0) {
                actions.clear();
            }
            if (player.isPlaying()) {
                actions.add(pauseRemoteAction);
            } else {
                actions.add(playRemoteAction);
            }
            if (actions != null && actions.size() > 0) {
                builder.setActions(actions);
            }
            setPictureInPictureParams(builder.build());
        }
    }

    class SmallWindowReceiver extends BroadcastReceiver {

        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra reads as 0 and is ignored by the default branch.
            int control = intent.getIntExtra("control", 0);
            switch (control) {
                // 暂停按钮
                case 1:
                    // Both buttons toggle playback, so control 1 and 2 have the same effect; the
                    // action refresh then swaps the shown icon.
                    playOrPauseVideo();
                    updateSmallWindowActions();
                    break;

                // 播放按钮
                case 2:
                    playOrPauseVideo();
                    updateSmallWindowActions();
                    break;
                default:
                    break;
            }
        }
    }
}
