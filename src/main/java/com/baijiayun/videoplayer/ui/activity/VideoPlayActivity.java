/*
 * Plays a video either from a downloaded model or online by id and token, optionally stepping
 * through an album list, and builds the related quiz, key-frame, comment, sign-in and visitor
 * features around it. Events from the video view's components drive picture-in-picture, back and
 * orientation handling, forward-drag blocking and album navigation. The player's status stream and
 * per-second time stream drive the marquee, screen-capture protection, quizzes, key frames,
 * comments and playback-time updates. onCreate must run initView before subscribe, because the
 * subscriptions read the video view. The album index, the view model's cached drag time and the
 * lazily created dialogs and comment container are shared across callbacks, and onDestroy tears
 * them down.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.livebase.widgets.dialog.CustomUserDialog;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.VisitorModel;
import com.baijiayun.videoplayer.ui.component.KeyFrameComponent;
import com.baijiayun.videoplayer.ui.listener.CallbackManager;
import com.baijiayun.videoplayer.ui.utils.PiPHelper;
import com.baijiayun.videoplayer.ui.videoplayer.CommentFragment;
import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.ui.widget.DragControllerDialog;
import com.baijiayun.videoplayer.ui.widget.SignDialogFragment;
import com.baijiayun.videoplayer.ui.widget.VideoAlbumDialogFragment;
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class VideoPlayActivity extends BaseActivity {

      // 需要初始化的参数
    private long videoId;
    private String token;

    BJYVideoView videoView;
    private VideoPlayViewModel videoPlayViewModel;
    private CustomUserDialog customUserDialog;
    private SignDialogFragment signDialogFragment;
    private VideoAlbumDialogFragment videoAlbumDialogFragment;
    VideoQuizDialogFragment videoQuizDialogFragment;
    private CommentFragment commentFragment;
    private FrameLayout commentContainer;
    private DragControllerDialog dragControllerDialog;
    private PiPHelper pipHelper;

    /**
     * Kept apart from compositeDisposable so each can be disposed on its own: the key-frame one is
     * replaced on every prepare, and both are disposed in onDestroy.
     */
    private Disposable disposeOfKeyFrame;
    private Disposable disposeOfPlayingTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjy_pb_activity_video_play);

        // The view model is created before initView because the drag-handling listener set there
        // reads its cache time.
        videoPlayViewModel = new ViewModelProvider(this).get(VideoPlayViewModel.class);
        initView();
        subscribe();
        //  初始化横竖屏显示，默认横屏
        if (videoPlayerConfig.isLandscape != null)
            isLandscape = videoPlayerConfig.isLandscape;
        else
            isLandscape = true;
        // isLandscape falls back to true when the config leaves it null, so the screen opens in
        // landscape unless portrait is configured.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.requestLayout(true);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.requestLayout(false);
        }
        // Runs last so the sign-in and visitor observers attach after the player is already set
        // up.
        initDataModel();
    }

      // 初始化播放器
    private void initView() {

        // Sets both the base class field and this class's field to the same view, so base class
        // code and this class act on one player view.
        baseVideoView = videoView = findViewById(R.id.bjyvideoview);
        videoView.initPlayer(bjyVideoPlayer);

        // 收到BJYVideoView事件回调
        videoView.setComponentEventListener((event, data) -> {
            switch (event) {//  处理ViewEvent事件，主要处理播放器各类消息回调
                case -80048:
                // 画中画
                    if (data.getBoolean("bool_data")) {
                        showPiP();
                    } else {
                        pipHelper.dismiss();
                    }
                    break;
                case -80007:
                // 点击后退：横屏且允许切换时先切回竖屏，否则退出
                    if (isLandscape && videoPlayerConfig.enableToggleScreen) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
                case -80006:
                // 切换横竖屏
                    setRequestedOrientation(isLandscape ?
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                // Drag handling: the first drag stores the current position as the cache time,
                // because -1 marks it unset. If forward dragging is blocked, int_data is replaced
                // with that cached time. For example, with a cache of 60 and a drag to 90, the
                // dialog shows and int_data becomes 60; a drag to 30 passes through unchanged.
                case -80002:
                    int duration = data.getInt("int_data");
                    if (videoPlayViewModel.getCacheTime() == -1) {
                        videoPlayViewModel.setCacheTime(bjyVideoPlayer.getCurrentPosition());
                    }
                    // 如果关掉了拖放控制器，并这是一个向前拖动。更新播放时间
                    if (checkDragControllerDialog(duration)) {
                        data.putInt("int_data", videoPlayViewModel.getCacheTime());
                    }
                    break;
                case -80046:
                // 视频列表
                    if (videoAlbumDialogFragment == null) {
                        // Built once and reused; selecting an item stores its index, stops the
                        // player and loads that item's id and token.
                        videoAlbumDialogFragment = new VideoAlbumDialogFragment(albumItemList,true);
                        videoAlbumDialogFragment.setOnAlbumItemClickListener(position -> {
                            currentAlbumIndex = position;
                            bjyVideoPlayer.stop();
                            bjyVideoPlayer.setupOnlineVideoWithId(
                                    albumItemList.get(currentAlbumIndex).getVideoId(),
                                    albumItemList.get(currentAlbumIndex).getToken());
                        });
                    }
                    // The same event toggles the dialog, hiding it when visible and otherwise
                    // showing it scrolled to the current index.
                    if (videoAlbumDialogFragment.isVisible()) {
                        videoAlbumDialogFragment.dismiss();
                    } else {
                        showDialogFragment(videoAlbumDialogFragment);
                        videoAlbumDialogFragment.updateList(currentAlbumIndex);
                    }
                    break;
                case -80044:
                    // 下一集
                    currentAlbumIndex = Math.min(currentAlbumIndex + 1, albumItemList.size() - 1);
                    bjyVideoPlayer.stop();
                    bjyVideoPlayer.setupOnlineVideoWithId(
                            albumItemList.get(currentAlbumIndex).getVideoId(),
                            albumItemList.get(currentAlbumIndex).getToken());
                    break;
                case -80043:
                    // 上一集
                    currentAlbumIndex = Math.max(0, currentAlbumIndex - 1);
                    bjyVideoPlayer.stop();
                    bjyVideoPlayer.setupOnlineVideoWithId(
                            albumItemList.get(currentAlbumIndex).getVideoId(),
                            albumItemList.get(currentAlbumIndex).getToken());
                    break;

            }
        });

        // 播放
        if (getIntent().getBooleanExtra("isOffline", false)) {
            // 离线视频播放
            videoView.setupLocalVideoWithDownloadModel(
                    (DownloadModel) getIntent().getSerializableExtra("videoDownloadModel")
            );
        } else {
            // 在线视频播放，单个视频，无视频列表
            if (albumItemList.size() == 0) {
                // A single online video uses the id and token taken from the intent. Otherwise the
                // album item at currentAlbumIndex is played.
                videoView.setupOnlineVideoWithId(videoId, token);
            }
            else {
                // 视频列表当前选中的 id
                videoView.setupOnlineVideoWithId(
                        albumItemList.get(currentAlbumIndex).getVideoId(),
                        albumItemList.get(currentAlbumIndex).getToken());
            }

        }

        // The root container also hosts the comment container that initCommentView adds below the
        // player.
        marqueeContainer = findViewById(R.id.video_root_container);
    }

    @Override
    protected void subscribe() {
        super.subscribe();
        // 监听播放器状态 准备就绪时，获取跑马灯信息、关键帧信息...
        compositeDisposable.add(videoView.getObservableVideoStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // Runs on every prepare, including after an album switch, so the associated
                    // features are fetched again for each video.
                    if (status == PlayerStatus.STATE_PREPARED) {
                        if (checkHorseLampConfig(bjyVideoPlayer.getHorseLamp(), videoPlayerConfig)) {
                            startMarqueeTape();
                        }
                        if (bjyVideoPlayer.isEnablePreventScreenCapture()) {
                            // FLAG_SECURE keeps the window's content out of screenshots and screen
                            // recordings.
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                        // 监听获取视频关联信息- 答题、评论、关键帧信息
                        initVideoAssociatedFeatures();
                        // The album button is shown only when an album list exists.
                        videoView.updateAlbumBtnWhenPrepared(albumItemList.size() > 0);
                    }

                }));
        // 每秒回调，监测视频答题
        disposeOfPlayingTime = videoView.getObservablePlayingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // 每秒监测是否有对应的视频答题需要提交
                    checkShowVideoQuizWithDuration(time);
                    // Quizzes are checked on every tick; playback-time updates are sent only when
                    // background audio is enabled.
                    if (!videoPlayerConfig.supportBackgroundAudio) {
                        return;
                    }

                    // At the end of the video the position is reported as 0. For example, tick 120
                    // of a 120-second video sends (0, 120000), and tick 30 sends (30000, 120000)
                    // in milliseconds.
                    if (time == videoView.getDuration()) {
                        updatePlayTime(0L, videoView.getDuration() * 1000L);
                    } else {
                        updatePlayTime( time * 1000L, videoView.getDuration() * 1000L );
                    }

                });
    }

    @Override
    protected void parseSerializableExtra() {
        super.parseSerializableExtra();
        videoId = getIntent().getLongExtra("videoId", 0L);
        token = getIntent().getStringExtra("token");

    }

    // 初始化签到及游客视图相关Model，并添加Dialog
    private void initDataModel() {
        // Null config values become an empty model or an empty list, so the view model never
        // receives null.
        videoPlayViewModel.setVisitorModel(videoPlayerConfig.visitorModel == null ? new VisitorModel() : videoPlayerConfig.visitorModel);
        videoPlayViewModel.setSignModelList(videoPlayerConfig.signModelList == null ? new ArrayList<>() : videoPlayerConfig.signModelList);

        videoPlayViewModel.subscribe(bjyVideoPlayer, false);
        videoPlayViewModel.getShowSignDialog().observe(this, signModel -> {
            if (signModel != null) {
                if (signDialogFragment == null) {
                    signDialogFragment = new SignDialogFragment();
                }
                // Sends the drag event code with the sign model's seconds as int_data before
                // showing the sign dialog.
                videoView.sendCustomEvent(-80002, BundlePool.obtain("int_data", Integer.valueOf(signModel.seconds)));
                showDialogFragment(signDialogFragment);
            }
        });
        videoPlayViewModel.getShowVisitorDialog().observe(this, visitorModel -> {
            if (visitorModel != null) {
                if (customUserDialog == null) {
                    customUserDialog = new CustomUserDialog();
                }
                videoView.sendCustomEvent(-80002, BundlePool.obtain("int_data", Integer.valueOf(visitorModel.seconds)));
                // The visitor model goes into the dialog's arguments, keyed by the dialog's simple
                // class name. Both buttons delegate to the shared visitor listener together with
                // the player.
                customUserDialog.setArguments(BundlePool.obtain(CustomUserDialog.class.getSimpleName(), videoPlayerConfig.visitorModel));
                customUserDialog.setOnNegativeClickListener((v) -> {
                    CallbackManager.getInstance().getVisitorListener()
                            .onNavigateClick(customUserDialog, bjyVideoPlayer);
                });
                customUserDialog.setOnPositiveClickListener((v) -> {
                    CallbackManager.getInstance().getVisitorListener()
                            .onPositiveClick(customUserDialog, bjyVideoPlayer);
                });
                customUserDialog.show(getSupportFragmentManager(), "CustomUserDialog");
            }
        });
    }

    /**
     * Returns true only when drag control is disabled and the target is later than the cached
     * time. It then shows the dialog, whose positive button dismisses it and passes the drag model
     * to the shared drag consumer. Backward drags, or any drag while control is enabled, return
     * false.
     */
    private boolean checkDragControllerDialog(int duration) {
        if (!videoPlayerConfig.enableDragController && duration > videoPlayViewModel.getCacheTime()) {
            if (dragControllerDialog == null) {
                dragControllerDialog = new DragControllerDialog();
            }
            dragControllerDialog.setArguments(BundlePool.obtain(CustomUserDialog.class.getSimpleName(), videoPlayerConfig.dragControllerModel));
            dragControllerDialog.show(getSupportFragmentManager(), "DragControllerDialog");
            dragControllerDialog.setOnPositiveClickListener((v) -> {
                dragControllerDialog.dismissAllowingStateLoss();
                CallbackManager.getInstance().getDragConsumer().accept(videoPlayerConfig.dragControllerModel);
            });
            return true;
        }
        return false;
    }

   // 初始化视频答题和关联关系
    private void initVideoAssociatedFeatures() {
        // The quiz request closes any open quiz dialog first. An empty list leaves no quiz dialog;
        // otherwise a new dialog is loaded with the questions. After an answer is submitted, the
        // current orientation is requested again.
        bjyVideoPlayer.getVideoQuizList(
                String.valueOf(videoView.getVideoId()),
                videoPlayerConfig.userId,
                videoView.getToken(),
                questions -> {
                    // 关闭上一个答题对话框
                    dismissVideoQuizDlg();
                    if (questions.isEmpty())
                        return;
                    if (videoQuizDialogFragment == null) {
                        // 设置回调答案
                        videoQuizDialogFragment = new VideoQuizDialogFragment(new QuizPresenter() {
                            @Override
                            public void onSubmit() {
                                videoQuizDialogFragment.submitAnswer(d -> {
                                    setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                });
                            }
                        });
                    }
                    videoQuizDialogFragment.initQuizMap(questions);
                });
        // The previous key-frame subscription is disposed before a new one is made, so repeated
        // prepares do not stack subscribers.
        RxUtils.dispose(disposeOfKeyFrame);
        // Models that are null or have a total of 0 are dropped. The component is removed and
        // added again, so only one exists and it is built with the current orientation.
        disposeOfKeyFrame = bjyVideoPlayer.getObservableOfRequestKeyFrameModel(String.valueOf(videoView.getVideoId()))
                .filter(keyFrameModel -> keyFrameModel != null && keyFrameModel.total != 0)
                .subscribe(keyFrameModel -> {
                    videoView.removeComponent("keyframe_sign_component");
                    videoView.addComponent("keyframe_sign_component", new KeyFrameComponent(this, isLandscape));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_frame_model", keyFrameModel);
                    videoView.sendCustomEvent(-80040, bundle);
                });
        // 判断完成，添加视频评论
        if (bjyVideoPlayer.isEnableVideoComment() &&
                !TextUtils.isEmpty(videoPlayerConfig.loginToken)) {
            // The view is built only when no comment fragment is attached, so a later prepare does
            // not add it twice.
            if (commentFragment == null || !commentFragment.isAdded()) {
                initCommentView(videoPlayerConfig.loginToken, videoPlayerConfig.avatar);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                requestLayout(false);
            }
        } else {
            clearCommentView();
            if (isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                requestLayout(true);
            }
        }
    }

   // 当每秒回调中，有答题需要提交时，展示，并暂停播放器
    private void checkShowVideoQuizWithDuration(int duration) {
        if (videoQuizDialogFragment != null) {
            // isShowTime returns -1 when no quiz is due at this second. Otherwise the player
            // pauses, seeks to the returned time and shows the dialog.
            int time = videoQuizDialogFragment.isShowTime(duration);
            if (time != -1) {
                bjyVideoPlayer.pause();
                bjyVideoPlayer.seek(time);
                videoQuizDialogFragment.updateViewBeforeShow();
                showDialogFragment(videoQuizDialogFragment);
            }
        }

    }

    /**
     * The field is nulled even when the dialog was never added, so the next quiz list always gets
     * a new dialog.
     */
    private void dismissVideoQuizDlg() {
        if (videoQuizDialogFragment != null && videoQuizDialogFragment.isAdded()) {
            videoQuizDialogFragment.dismissAllowingStateLoss();
            removeFragment(videoQuizDialogFragment);
        }
        videoQuizDialogFragment = null;
    }


    //   初始化评论
    private void initCommentView(String loginToken, String avatar) {
        // The container is created once, given a generated id so addFragment can target it, and
        // placed below the player down to the bottom of the root. It stays GONE until
        // requestLayout switches to portrait.
        if (commentContainer == null) {
            commentContainer = new FrameLayout(this);
            commentContainer.setId(View.generateViewId());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.BELOW, R.id.bjyvideoview);
            marqueeContainer.addView(commentContainer, params);
            commentContainer.setVisibility(View.GONE);
        }
        // The presenter is bound to the video id at creation time. clearCommentView nulls the
        // fragment so a later build uses the new video's id.
        if (commentFragment == null) {
            commentFragment = new CommentFragment();
            CommentPresenter presenter = new CommentPresenter(commentFragment
                    , String.valueOf(videoView.getVideoId())
                    , loginToken
                    , avatar);
            commentFragment.setPresenter(presenter);
        }

        addFragment(commentContainer.getId(), commentFragment);
    }

    /**
     * Does nothing unless a container exists. Otherwise it removes the fragment and the container
     * and nulls both, so initCommentView can rebuild them.
     */
    private void clearCommentView() {
        if (commentContainer != null) {
            removeFragment(commentFragment);
            marqueeContainer.removeView(commentContainer);
            commentContainer = null;
            commentFragment = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling runs only when screen toggling is enabled; otherwise the
        // activity simply finishes.
        if (videoPlayerConfig.enableToggleScreen) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void notificationSeekTo(long time) {
        // Divides by 1000, matching the times multiplied by 1000 in the playing-time subscriber;
        // for example, 45000 seeks to 45.
        bjyVideoPlayer.seek((int) time / 1000);
    }

    //  横竖屏切换时，调整播放器尺寸和评论区的显示
    @Override
    protected void requestLayout(boolean isLandscape) {
        super.requestLayout(isLandscape);
        // The cast assumes the video view sits in a RelativeLayout. Landscape fills the parent and
        // hides the comments. Portrait uses the full screen width with a 16:9 height, for example
        // 1080 wide gives 1080 * 9 / 16 = 607, pins the player to the top and shows the comments.
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        if (isLandscape) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (commentContainer != null) {
                ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                commentContainer.setVisibility(View.GONE);
            }

        } else {
            layoutParams.width = DisplayUtils.getScreenWidthPixels(this);
            layoutParams.height = layoutParams.width * 9 / 16;
            if (commentContainer != null) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_TOP);
                commentContainer.setVisibility(View.VISIBLE);
            }
        }
        videoView.setLayoutParams(layoutParams);
        // Tells the player components the new orientation.
        videoView.sendCustomEvent(-80006, BundlePool.obtain(isLandscape));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pipHelper != null) {
            // Forwards results to the picture-in-picture helper, which exists only after PiP has
            // been shown once.
            pipHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showPiP() {
        // Created lazily and registered as a lifecycle observer, so it follows the activity's
        // lifecycle from then on.
        if (pipHelper == null) {
            pipHelper = new PiPHelper(this, bjyVideoPlayer);
            getLifecycle().addObserver(pipHelper);
        }
        pipHelper.show(videoView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comment fragment, PiP helper, video view, both separate subscriptions and both
        // dialogs are released here.
        clearCommentView();

        if (pipHelper != null) {
            pipHelper.destroy();
        }
        videoView.onDestroy();

        RxUtils.dispose(disposeOfPlayingTime);
        RxUtils.dispose(disposeOfKeyFrame);
        dismissVideoQuizDlg();
        dismissAlbumDlg();
    }

    private void dismissAlbumDlg() {
        // Dismissed with state loss allowed, since this can run after the state is saved. The
        // field is nulled so a later album event builds a new dialog.
        if (videoAlbumDialogFragment != null && videoAlbumDialogFragment.isAdded()) {
            videoAlbumDialogFragment.dismissAllowingStateLoss();
            removeFragment(videoAlbumDialogFragment);
        }
        videoAlbumDialogFragment = null;
    }
}
