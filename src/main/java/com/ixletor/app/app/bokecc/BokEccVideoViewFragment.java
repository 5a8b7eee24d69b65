/*
 * Plays a video through the DWMediaPlayer SDK onto a TextureView, with tap-to-show controls, a
 * once-per-second progress poll, a portrait/full-screen landscape switch and picture-in-picture
 * controls. initView finds the views, sets the listeners, creates the player and, on Android O and
 * later, builds the picture-in-picture actions and registers their broadcast receiver. playVideo
 * resets the player and prepares a URL asynchronously; onPrepared then stores the duration, starts
 * the progress timer, places hotspot markers and starts playback. The player's Surface comes only
 * from onSurfaceTextureAvailable, so playVideo passes whatever surface is stored when it runs.
 * onDestroyView stops the timer, unregisters the receiver and releases the player.
 */
package com.ixletor.app.app.bokecc;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.HotSpotInfo;
import com.bokecc.sdk.mobile.play.OnHotspotListener;
import com.bokecc.sdk.mobile.play.PlayInfo;
import com.ixletor.addis.aliplayer.event.VideoPlayCompleteEvent;
import com.ixletor.addis.aliplayer.fragment.MBaseFragment;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.widget.HotspotSeekBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;

public class BokEccVideoViewFragment extends MBaseFragment implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    /**
     * USERID and API_KEY are passed with every URL to setVideoPlayInfo in playVideo.
     */
    private String USERID = "YOUR_USER_ID";//账户id根据自己的更改
    private String videoId = "6F4BB727221E2462F3342D97BB1D6DF8";//视频id根据自己的更改
    private String verificationCode = "4";//视频加密码
    private String API_KEY = "YOUR_API_KEY";

    /**
     * Player position and duration, shown as text through millsecondsToMinuteSecondStr; onPrepared
     * divides the duration by 1000 before placing hotspots.
     */
    private long currentPosition = 0;
    private long videoDuration = 0;
    /**
     * Read from the player each time the orientation switches and used by the three sizing
     * methods, which do nothing while videoHeight is 0.
     */
    private int videoHeight, videoWidth;
    private boolean isFullScreen = false;//用于标记当前屏幕方向，默认为竖屏
    private boolean isPrepared = false;
    private boolean isAudioMode = false;//是否是听课模式
    private boolean isplay;
    private Timer timer;
    private Timer hideTimer;
    private VideoTask videoTask;
    private HotspotSeekBar hotspotSeekBar;
    //热点数据
    private TreeMap<Integer, String> hotSpotData;
    private Timer adTimer;

    private PlayInfo playInfo;//视频信息对象
    private DWMediaPlayer player; //视频播放对象
    private ImageView iv_play, iv_ad_full_screen;
    private RelativeLayout rl_play_video;


    private Surface surface;
    private SurfaceTexture mTexture;
    /**
     * setLandScape saves the portrait height and top margin of rl_play_video here, and setProtrall
     * restores them. isFullScreen starts false, so the full-screen button always runs setLandScape
     * before setProtrall.
     */
    private int landScapeHeight;
    private int landScapeMarginTop;
    private TextView time, time1, tvbs;
    private ConstraintLayout video_cl;
    private Activity activity;
    private View v1;
    /**
     * The activity is kept for window flags, orientation, receiver registration, UI-thread posts
     * and screen-size lookups; getInstance only forwards it.
     */
    public BokEccVideoViewFragment(Activity activity){
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bokeccview;
    }


    @Override
    protected void initData() {

    }

    /**
     * initPlayer must run before anything that uses player: playOrPauseVideo, the progress task
     * and the picture-in-picture actions all call it.
     */
    @Override
    public void initView() {
        v1 = findViewById(R.id.v1);
        textureView = (TextureView) findViewById(R.id.tv_paly_video);
        iv_play = (ImageView) findViewById(R.id.iv_play);
        iv_play.setOnClickListener(this);
        hotspotSeekBar = (HotspotSeekBar) findViewById(R.id.sb_portrait_progress);
        time = (TextView) findViewById(R.id.tv_time);
        time1 = (TextView) findViewById(R.id.tv_time1);
        video_cl = (ConstraintLayout) findViewById(R.id.video_cl);
        video_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the controls unless they are already visible, then hides them 5 seconds
                // later.
                visibilisCl();
                ToastUtils.show(activity,"点击了");
            }
        });
        iv_ad_full_screen = (ImageView) findViewById(R.id.iv_ad_full_screen);
        iv_ad_full_screen.setOnClickListener(this);
        rl_play_video = (RelativeLayout) findViewById(R.id.rl_play_video);
        rl_play_video.setOnClickListener(this);
        tvbs = (TextView) findViewById(R.id.tv_bs);
        tvbs.setOnClickListener(this);
        textureView.setSurfaceTextureListener(this);

        initPlayer();
        initListener();
        //设置小窗时显示的按钮
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Both actions send the same broadcast action with a control extra of 1 or 2.
            // SmallWindowReceiver toggles playback for either value, and the action methods choose
            // which one is shown.
            actions = new ArrayList<>();
            Icon pause = Icon.createWithResource(activity, R.drawable.iv_small_window_pause);
            Intent intent1 = new Intent("com.bokecc.vod.play.SMALL_WINDOW").putExtra("control", 1);
            remoteAction1 = new RemoteAction(pause, "", "", PendingIntent.getBroadcast(activity, 5, intent1, PendingIntent.FLAG_UPDATE_CURRENT));
            Icon play = Icon.createWithResource(activity, R.drawable.iv_small_window_play);
            Intent intent2 = new Intent("com.bokecc.vod.play.SMALL_WINDOW").putExtra("control", 2);
            remoteAction2 = new RemoteAction(play, "", "", PendingIntent.getBroadcast(activity, 5, intent2, PendingIntent.FLAG_UPDATE_CURRENT));
            receiver = new SmallWindowReceiver();
            IntentFilter filter = new IntentFilter("com.bokecc.vod.play.SMALL_WINDOW");
            // Registered against the activity here and unregistered in onDestroyView.
            activity.registerReceiver(receiver, filter);
        }
    }

    private void visibilisCl() {
        visibilisCl(true);
    }

    /**
     * With delay true, a tap while the controls are showing returns at once, so no extra hide is
     * queued. With false, the controls are shown and a new hide is posted each time. Earlier
     * posted hides still run, so a call at 0 s and another at 3 s hide the controls at 5 s.
     */
    private void visibilisCl(boolean delay) {
        if ((video_cl.getVisibility() == View.VISIBLE) &&
                (delay)) {
            return;
        }
        video_cl.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // video_cl keeps its layout space while invisible. iv_play becomes GONE, and the
                // iv_play branch of onClick checks for that before toggling.
                video_cl.setVisibility(View.INVISIBLE);
                iv_play.setVisibility(View.GONE);
            }
        }, 5000);
    }

    /**
     * Autoplay is enabled, and onPrepared also starts the player if it is not yet playing, so a
     * prepared video always begins without a tap.
     */
    private void initPlayer() {
        player = new DWMediaPlayer();
        player.setAutoPlay(true);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        //热点信息回掉
        player.setOnHotspotListener(new OnHotspotListener() {
            @Override
            public void onHotspots(TreeMap<Integer, String> treeMap) {
                hotSpotData = treeMap;
            }

            @Override
            public void onHotSpotInfo(LinkedHashMap<Integer, HotSpotInfo> linkedHashMap) {
                hotspotSeekBar.setHotspotInfo(linkedHashMap);
            }
        });
    }

    /**
     * Stops and resets any current playback before the new source is set. prepareAsync returns at
     * once, and the rest of the setup happens in onPrepared.
     */
    public void playVideo(String url){
        if (player != null) {
            player.pause();
            player.stop();
            player.reset();
        }
        player.setVideoPlayInfo(url, USERID, API_KEY, null, MApplication.getsContext());
        mTexture = textureView.getSurfaceTexture();
        player.setSurface(surface);
        player.prepareAsync();
    }
    //暂停视频
    private void pause() {
        isplay = false;
        player.pause();
        iv_play.setImageResource(R.drawable.iv_small_window_play);
    }
    //开始视频
    private void start() {
        // Passing false makes the controls show and schedules their hide even when they are
        // already visible.
        visibilisCl(false);
        isplay = true;
        player.start();
        iv_play.setImageResource(R.drawable.iv_small_window_pause);
        video_cl.setVisibility(View.VISIBLE);
    }

    //视频播放进度轮训
    class VideoTask extends TimerTask {
        @Override
        public void run() {
            if (Videoutils.isActivityAlive(activity)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPosition = player.getCurrentPosition();
                        time1.setText(Videoutils.millsecondsToMinuteSecondStr(currentPosition));
                        hotspotSeekBar.setProgress((int) currentPosition, (int) videoDuration);
                    }
                });
            }
        }
    }
    //打开定时器
    private void startVideoTimer() {
        // Cancels any earlier timer so that repeated calls to onPrepared never leave two polls
        // running. The new task runs at once and then every 1000 ms.
        cancelVideoTimer();
        timer = new Timer();
        videoTask = new VideoTask();
        timer.schedule(videoTask, 0, 1000);
    }
    //关闭定时器
    private void cancelVideoTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (videoTask != null) {
            videoTask.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id to play/pause, full-screen toggle, picture-in-picture and
        // show-controls.
        switch (view.getId()) {
            case R.id.iv_play://播放或暂停按钮
                if(iv_play.getVisibility() == View.GONE){
                    return;
                }
                playOrPauseVideo();
                break;
            case R.id.iv_ad_full_screen:
                if (isFullScreen) {
                    setProtrall();
                } else {
                    setLandScape();
                }
                break;
            case R.id.tv_bs:
                useSmallWindowPlay();
                break;
            case R.id.rl_play_video:
                visibilisCl();
                break;
        }
    }

    /**
     * Leaves full screen: it hides v1 and the hotspot markers, clears the fullscreen flag, locks
     * portrait and puts back the saved container height and margin before resizing the texture.
     */
    private void setProtrall() {
        isFullScreen = false;
        v1.setVisibility(View.GONE);
        hotspotSeekBar.setHotspotShown(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_play_video.getLayoutParams();
        params.topMargin = landScapeMarginTop;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = landScapeHeight;
        rl_play_video.setLayoutParams(params);
        // The video size fields are updated here and in setLandScape. setLandScapeVideo and setSize
        // use the last stored values and do nothing while videoHeight is 0.
        videoHeight = player.getVideoHeight();
        videoWidth = player.getVideoWidth();
        if (!isFullScreen) {
            setPortVideo();
        } else {
            setSize(1);
        }
    }
    /**
     * @param mode 0（视频全屏），1（等比例全屏），2（等比例缩小1/4），3（等比例缩小1/2）,
     */
    private void setSize(int mode) {
        int changeHeight;
        int changeWidth;
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int realHeight = Videoutils.getScreenHeight(activity);
            int realWidth = videoWidth * realHeight / videoHeight;
            int relWidth = Videoutils.getScreenWidth(activity);
            if (realWidth > relWidth) {
                realWidth = relWidth;
                realHeight = videoHeight * relWidth / videoWidth;
            }
            if (mode==0){
                changeHeight = Videoutils.getScreenHeight(activity);
                changeWidth = Videoutils.getScreenWidth(activity);
            }else if (mode == 2){
                changeHeight = (int)(realHeight*0.75);
                changeWidth = (int)(realWidth*0.75);
            }else if (mode == 3){
                changeHeight = (int)(realHeight*0.5);
                changeWidth = (int)(realWidth*0.5);
            }else {
                changeHeight = realHeight;
                changeWidth = realWidth;
            }
            layoutParams.height = changeHeight;
            layoutParams.width = changeWidth;
            textureView.setLayoutParams(layoutParams);
        }
    }
    /**
     * Fits the video to the narrower screen side and caps the height at 200dp. With a 1080 px
     * width, a 3.0 density and a 1280x720 video, the height is first 607. That exceeds the 600 px
     * cap, so the result is 1066x600.
     */
    private void setPortVideo() {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int maxHeight = Videoutils.dipToPx(activity, 200);
            int minHeight = Videoutils.dipToPx(activity, 200);
            int maxWidth = maxHeight * videoWidth / videoHeight;
            int realWidth = Math.min(Videoutils.getScreenWidth(activity), Videoutils.getScreenHeight(activity));
            int realHeight = realWidth * videoHeight / videoWidth;
            if (realHeight > minHeight) {
                realHeight = minHeight;
                realWidth = videoWidth * minHeight / videoHeight;
            }
            layoutParams.height = realHeight;
            layoutParams.width = realWidth;
            textureView.setLayoutParams(layoutParams);
        }
    }
    /**
     * The current container params must be saved before they are changed to MATCH_PARENT, or
     * setProtrall would restore full-screen values.
     */
    private void setLandScape() {
        v1.setVisibility(View.VISIBLE);
        isFullScreen = true;
        hotspotSeekBar.setHotspotShown(true);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_play_video.getLayoutParams();
        landScapeHeight = params.height;
        landScapeMarginTop = params.topMargin;
        params.topMargin = 0;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        rl_play_video.setLayoutParams(params);
        videoHeight = player.getVideoHeight();
        videoWidth = player.getVideoWidth();
        setLandScapeVideo();
    }
    /**
     * Uses the shorter screen side as the height limit and the longer side as the width limit, so
     * the result does not depend on whether the rotation has happened yet. On a 2340x1080 screen,
     * a 1280x720 video gets 1920x1080. A 2400x800 video would be 3240 wide, so it is capped to
     * 2340x780.
     */
    private void setLandScapeVideo() {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            int minHeight = Videoutils.getScreenWidth(activity);
            int maxHeight = Videoutils.getScreenHeight(activity);
            int screenWidth = Videoutils.getScreenWidth(activity);
            int screenHeight = Videoutils.getScreenHeight(activity);
            if (screenWidth > screenHeight) {
                maxHeight = screenWidth;
                minHeight = screenHeight;
            }
            int realWidth = minHeight * videoWidth / videoHeight;
            int realHeight = minHeight;
            if (realWidth > maxHeight) {
                realHeight = videoHeight * maxHeight / videoWidth;
                realWidth = maxHeight;
            }
            layoutParams.height = realHeight;
            layoutParams.width = realWidth;
            textureView.setLayoutParams(layoutParams);
        }
    }
    /**
     * The decision comes from the player's own state and not from the isplay flag.
     */
    private void playOrPauseVideo() {
        if (player.isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    @Override
    protected String getFragmentName() {
        return "BokEccVideoViewFragment";
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is reported only as a VideoPlayCompleteEvent on the default EventBus; the
        // fragment itself does not change its views.
        EventBus.getDefault().post(new VideoPlayCompleteEvent());
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.e("场景视频SDK", "onPrepared");
        playInfo = player.getPlayInfo();//视频信息获取
        Log.e("场景视频playinfo", playInfo.toString());
        long duration = player.getDuration();
        videoDuration = duration;
        time.setText(Videoutils.millsecondsToMinuteSecondStr(duration));
        startVideoTimer();
        if (hotSpotData != null && hotSpotData.size() > 0) {
            // The duration is passed in seconds; for example, 90000 ms becomes 90.0.
            hotspotSeekBar.setHotSpotPosition(hotSpotData, videoDuration / 1000.0f);
        }
        if (!player.isPlaying()) {
            player.start();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture in a Surface kept in the field so that later playVideo calls can reuse
        // it.
        this.surface = new Surface(surface);
        player.setSurface(this.surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onDestroyView() {
        cancelVideoTimer();
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    public static BokEccVideoViewFragment getInstance(Activity activity){
        return new BokEccVideoViewFragment(activity);
    }

    private RemoteAction remoteAction1, remoteAction2;
    private PictureInPictureParams.Builder builder;
    private SmallWindowReceiver receiver;
    private TextureView textureView;
    private ArrayList<RemoteAction> actions;
    /**
     * Enters picture-in-picture on Android O and later, and does nothing on older versions. The
     * builder is a field and is reused, so a ratio set by an earlier call stays when the current
     * size is skipped.
     */
    private void useSmallWindowPlay() {
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }
            Rational rational = null;
            int width = rl_play_video.getWidth();
            int height = rl_play_video.getHeight();
            Log.e("获取的宽高", "宽:" + width + "----高" + height);
            if (width > 0 && height > 0) {
                // The container's width:height becomes the window ratio only when both sizes are
                // positive and the value from calFloat lies strictly between 0.42 and 2.39.
                double rationl = Videoutils.calFloat(2, width, height);
                if (rationl > 0.42 && rationl < 2.39) {
                    rational = new Rational(width, height);
                    builder.setAspectRatio(rational);
                }
            }
            // One action is left, matching the state: the pause icon while playing and the play
            // icon while paused.
            if(actions != null && actions.size()>0){
                actions.clear();
            }
            if (player.isPlaying()) {
                actions.add(remoteAction1);
            } else {
                actions.add(remoteAction2);
            }
            if(actions != null && actions.size()>0){
                builder.setActions(actions);
            }
            activity.enterPictureInPictureMode(builder.build());
        }
    }
    /**
     * Uses the same action choice as useSmallWindowPlay, but it updates the window that is already
     * open through setPictureInPictureParams instead of entering picture-in-picture again.
     */
    private void updateSmallWindowActions() {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (builder == null) {
                builder = new PictureInPictureParams.Builder();
            }
            if (actions != null && actions.size() > 0) {
                actions.clear();
            }
            if (player.isPlaying()) {
                actions.add(remoteAction1);
            } else {
                actions.add(remoteAction2);
            }
            if (actions != null && actions.size() > 0) {
                builder.setActions(actions);
            }
            activity.setPictureInPictureParams(builder.build());
        }
    }
    class SmallWindowReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0 and is ignored. After toggling, the shown action is
            // swapped to match the new state.
            int action = intent.getIntExtra("control", 0);
            if (action == 1 || action == 2) {
                playOrPauseVideo();
                updateSmallWindowActions();
            }
        }
    }
}
