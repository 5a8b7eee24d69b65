/*
 * Runs a three-pane playback screen: the video plays in the left container, a slide image sits
 * top-right and a PPTTripleFragment fills the bottom-right. parseSerializableExtra reads the video
 * id and token and wires the view model's sign-in and visitor dialogs, while onCreate builds the
 * player and attaches the observers. Player status, playing time and the view model's playing time
 * drive the screen-capture flag, the marquee, quiz pop-ups, notification progress and the slide
 * image. viewModel.cacheTime, selectIndex and isPPTInMaxScreen are state shared across these
 * callbacks.
 */
package com.baijiayun.videoplayer.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.download.DownloadModel
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.widgets.dialog.CustomUserDialog
import com.baijiayun.network.request.VideoQuizAnswerModel
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.bean.VisitorModel
import com.baijiayun.videoplayer.ui.databinding.BjyPbAcitivityVideoPlayTripleBinding
import com.baijiayun.videoplayer.ui.listener.CallbackManager
import com.baijiayun.videoplayer.ui.playback.ppt.PPTTripleFragment
import com.baijiayun.videoplayer.ui.utils.findIndexWithTimes
import com.baijiayun.videoplayer.ui.utils.PiPHelper
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.DragControllerDialog
import com.baijiayun.videoplayer.ui.widget.SignDialogFragment
import com.baijiayun.videoplayer.ui.widget.VideoQuizDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers

class VideoPlayTripleActivity : BaseActivity() {
    /**
     * Set to null in onDestroy, so the binding getter throws if anything touches it after that.
     */
    private var _binding: BjyPbAcitivityVideoPlayTripleBinding? = null
    private lateinit var videoView: BJYVideoView
    /**
     * Created on the first blocked forward drag and reused for every later one.
     */
    private var dragControllerDialog: DragControllerDialog? = null//追播弹窗

    private val binding
        get() = _binding!!

    /**
     * Stays 0 when the intent has no "videoId" extra.
     */
    private var videoId = 0L
    var token = ""
    var videoQuizDialogFragment: VideoQuizDialogFragment? = null
    private var signDialogFragment: SignDialogFragment? = null//签到弹窗
    private var customUserDialog: CustomUserDialog? = null//自定义用户弹窗

    private val viewModel by lazy {
        ViewModelProvider(this@VideoPlayTripleActivity, BaseViewModelFactory { VideoPlayViewModel() }).get(VideoPlayViewModel::class.java)
    }
    /**
     * Shows the current slide page and moves between the top-right pane and the left container
     * when the panes are swapped.
     */
    private val ppt by lazy {
        AppCompatImageView(this)
    }

    /**
     * True while the slide image fills the left pane and the video sits top-right.
     */
    private var isPPTInMaxScreen = false
    private var pipHelper: PiPHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView, which reads its containers.
        _binding = BjyPbAcitivityVideoPlayTripleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
    }

    override fun parseSerializableExtra() {
        super.parseSerializableExtra()
        videoId = intent.getLongExtra("videoId", 0)
        // A missing token becomes "", and that value is passed to the quiz, online-video and
        // answer calls.
        token = intent.getStringExtra("token") ?: ""
        initDataModel()
    }

    private fun initView() {
        videoView = BJYVideoView(this)
        // baseVideoView is set here so that its duration is available in the playing-time
        // observer.
        baseVideoView = videoView
        videoView.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
        videoView.setRenderType(1)
        marqueeContainer = binding.videoRootContainer
        videoView.initPlayer(bjyVideoPlayer, false)

        // An empty quiz list returns early and leaves videoQuizDialogFragment null, so playback is
        // never paused for quizzes.
        bjyVideoPlayer.getVideoQuizList(videoId.toString(), videoPlayerConfig.userId, token, {
            if (it.isEmpty()) return@getVideoQuizList
            // The dialog is built only once; later results only reload its quiz map.
            if (videoQuizDialogFragment == null) {
                videoQuizDialogFragment = VideoQuizDialogFragment(object : VideoQuizDialogFragment.SubmitClickListener {
                    // Skipping still sends an answer, filled in with the user's identity, then
                    // closes the dialog and resumes playback.
                    override fun skip(videoQuizAnswerModel: VideoQuizAnswerModel) {
                        videoQuizAnswerModel.token = token
                        videoQuizAnswerModel.userName = videoPlayerConfig.userName
                        videoQuizAnswerModel.userNumber = videoPlayerConfig.userId
                        bjyVideoPlayer.sendVideoQuizAnswer(videoQuizAnswerModel)
                        videoQuizDialogFragment!!.dismiss()
                        bjyVideoPlayer.play()
                    }


                    // Commit sends the answer but keeps the dialog open; closing and resuming are
                    // left to finish.
                    override fun commit(videoQuizAnswerModel: VideoQuizAnswerModel) {
                        videoQuizAnswerModel.userNumber = videoPlayerConfig.userId
                        videoQuizAnswerModel.userName = videoPlayerConfig.userName
                        videoQuizAnswerModel.token = token
                        bjyVideoPlayer.sendVideoQuizAnswer(videoQuizAnswerModel)
                    }

                    override fun finish(backoffTimeIfWrong: Int) {
                        videoQuizDialogFragment!!.dismiss()
                        // -1 means no rewind. Any other value is a seek target, so a value of 120
                        // seeks to 120 before play resumes.
                        if (backoffTimeIfWrong != -1) {
                            bjyVideoPlayer.seek(backoffTimeIfWrong)
                        }
                        bjyVideoPlayer.play()
                    }
                })
            }
            videoQuizDialogFragment!!.initQuizMap(it)
        })
        // Offline playback uses the serialized DownloadModel; otherwise the video is loaded online
        // from its id and token.
        if (intent.getBooleanExtra("isOffline", false)) {
            videoView.setupLocalVideoWithDownloadModel(intent.getSerializableExtra("videoDownloadModel") as DownloadModel?)
        } else {
            videoView.setupOnlineVideoWithId(videoId, token)
        }
        binding.leftContainer.apply {
            attachVideoPlayer(bjyVideoPlayer)
            addPPTView(videoView, FrameLayout.LayoutParams(-1, -1))
            setComponentEventListener { event, bundle ->
                when (event) {
                    // 画中画开关
                    -80048 -> {
                        if (bundle?.getBoolean("bool_data") == true) {
                            showPiP()
                        } else {
                            pipHelper?.dismiss()
                        }
                    }
                    // 返回
                    -80007 -> finish()
                    // 拖动进度
                    -80002 -> {
                        // A drag with no bundle is treated as position 0.
                        val seekPosition = bundle?.getInt("int_data") ?: 0
                        // -1 means nothing is cached yet, so the first drag records the current
                        // position. Later drags compare against that value, because it is not
                        // reset here.
                        if (viewModel.cacheTime == -1)
                            viewModel.cacheTime = bjyVideoPlayer.currentPosition
                        // A blocked drag rewrites int_data to the cached position. For example,
                        // with cacheTime 300, a drag to 500 shows the dialog and seeks to 300,
                        // while a drag to 200 passes through.
                        if (checkDragControllerDialog(seekPosition)) bundle?.putInt("int_data", viewModel.cacheTime)
                    }
                }
            }
            addCubChangeListener()
        }
        binding.run {
            rightTopContainer.addView(ppt, FrameLayout.LayoutParams(-1, -1))
            switchIv.setOnClickListener {
                isPPTInMaxScreen = !isPPTInMaxScreen
                // Both views are detached first, because Android throws if a view that still has a
                // parent is added to another container.
                removeViewFromParent(ppt)
                removeViewFromParent(videoView)
                val maxView: View = if (isPPTInMaxScreen) ppt else videoView
                val minView: View = if (isPPTInMaxScreen) videoView else ppt
                leftContainer.addPPTView(maxView, FrameLayout.LayoutParams(-1, -1))
                rightTopContainer.addView(minView, FrameLayout.LayoutParams(-1, -1))
            }
            // The commit allows state loss, so the fragment is attached even if the activity state
            // has already been saved.
            supportFragmentManager.beginTransaction()
                .replace(rightBottomContainer.id, PPTTripleFragment.newInstance())
                .commitAllowingStateLoss()
        }
        binding.leftContainer.sendCustomEvent(-80006, BundlePool.obtain(true))
    }

    /**
     * Returns true, and shows the drag-limit dialog, only when drag control is disabled in the
     * config and the target lies beyond the cached position. Its positive button closes the dialog
     * and hands the drag model to the global dragConsumer.
     */
    private fun checkDragControllerDialog(progress: Int): Boolean {
        if (!videoPlayerConfig.enableDragController && progress > viewModel.cacheTime) {
            if (dragControllerDialog == null) {
                dragControllerDialog = DragControllerDialog()
            }
            dragControllerDialog?.apply {
                // Arguments are rebuilt on each show, so a changed dragControllerModel is picked
                // up.
                arguments = BundlePool.obtain(CustomUserDialog::class.java.simpleName, videoPlayerConfig.dragControllerModel)
                show(supportFragmentManager, "DragControllerDialog")
                setOnPositiveClickListener {
                    dismissAllowingStateLoss()
                    CallbackManager.getInstance().dragConsumer.accept(videoPlayerConfig.dragControllerModel)
                }
            }
            return true
        }
        return false
    }

    private fun initDataModel() {
        viewModel.apply {
            // Missing config values fall back to an empty VisitorModel and an empty sign list, so
            // the view model never receives null.
            visitorModel = videoPlayerConfig.visitorModel ?: VisitorModel()
            signModelList = videoPlayerConfig.signModelList ?: arrayListOf()
            showSignDialog.observe(this@VideoPlayTripleActivity) {
                it?.apply {
                    if (signDialogFragment == null) {
                        signDialogFragment = SignDialogFragment()
                    }
                    // Before the sign-in dialog opens, the left container receives event -80002
                    // with the sign item's seconds.
                    binding.leftContainer.sendCustomEvent(-80002, BundlePool.obtain("int_data", seconds))
                    showDialogFragment(signDialogFragment)
                }
            }

            showVisitorDialog.observe(this@VideoPlayTripleActivity) {
                it?.apply {
                    if (customUserDialog == null) {
                        customUserDialog = CustomUserDialog()
                    }
                    binding.leftContainer.sendCustomEvent(-80002, BundlePool.obtain("int_data", seconds))
                    customUserDialog?.apply {
                        // The visitor model is reread from the config each time the dialog is
                        // shown. Both buttons pass the dialog and the player to the global visitor
                        // listener.
                        arguments = BundlePool.obtain(CustomUserDialog::class.java.simpleName, videoPlayerConfig.visitorModel)
                        setOnNegativeClickListener {
                            CallbackManager.getInstance().visitorListener.onNavigateClick(customUserDialog, bjyVideoPlayer)
                        }
                        setOnPositiveClickListener {
                            CallbackManager.getInstance().visitorListener.onPositiveClick(customUserDialog, bjyVideoPlayer)
                        }
                        show(supportFragmentManager, "CustomUserDialog")
                    }
                }
            }
        }
    }

    private fun initObserver() {
        subscribe()
        compositeDisposable.add(videoView.observableVideoStatus.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Work that needs a ready player runs only once it reports STATE_PREPARED.
            if (it == PlayerStatus.STATE_PREPARED) {
                if (bjyVideoPlayer.isEnablePreventScreenCapture) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                //开启跑马灯
                if (checkHorseLampConfig(bjyVideoPlayer.horseLamp, videoPlayerConfig)) startMarqueeTape()
                // The view model starts receiving player updates only at this point.
                viewModel.subscribe(bjyVideoPlayer, true)
            }
        })
        compositeDisposable.add(videoView.observablePlayingTime.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The position is in seconds; updatePlayTime below receives milliseconds.
            val currentPosition = it.toInt()
            videoQuizDialogFragment?.let { fragment ->
                val quizTime = fragment.isShowTime(currentPosition)
                if (quizTime != -1) {
                    bjyVideoPlayer.pause()
                    bjyVideoPlayer.seek(quizTime)
                    videoQuizDialogFragment!!.updateViewBeforeShow()
                    showDialogFragment(videoQuizDialogFragment)
                }
            }
            // This return only skips the background-audio progress update; the quiz check above
            // has already run.
            if (!videoPlayerConfig.supportBackgroundAudio) return@subscribe
            // At the very end, progress is reported as 0. For example, position 30 of 120 reports
            // 30000 of 120000, and position 120 of 120 reports 0 of 120000.
            if (currentPosition == baseVideoView.duration) {
                updatePlayTime(0L, baseVideoView.duration * 1000L)
            } else {
                updatePlayTime(currentPosition * 1000L, baseVideoView.duration * 1000L)
            }
        })

        viewModel.apply {
            playingTimeLiveData.observe(this@VideoPlayTripleActivity) { time ->
                time?.apply {
                    if (tripartiteScreenLiveData.value != null) {
                        val list = tripartiteScreenLiveData.value?.txt?.content
                        // With no content list there is no page to look up, so the slide image is
                        // left as it is.
                        if (list.isNullOrEmpty()) return@apply
                        val tripartiteScreen = tripartiteScreenLiveData.value!!
                        val contentBean = tripartiteScreen.txt.content
                        val index = findIndexWithTimes(contentBean, this)
                        // The image reloads only when the time crosses into a different content
                        // entry, not on every tick.
                        if (index == selectIndex) return@apply
                        selectIndex = index
                        // The page URL is built from the slide's base URL, fid and sn plus the
                        // matched entry's page number, with a .png suffix.
                        val pageUrl = "${tripartiteScreen.ppt.url.baseUrl}/${tripartiteScreen.ppt.fid}_${tripartiteScreen.ppt.sn}_${contentBean[selectIndex].page}.png"

                        // The image is decoded at the left container's size, so it stays sharp
                        // when swapped into the large pane.
                        Glide.with(this@VideoPlayTripleActivity).load(pageUrl).apply(
                            RequestOptions().override(binding.leftContainer.width, binding.leftContainer.height)
                        ).into(ppt)
                    }

                }
            }
        }
    }

    //跳转功能的开关
    override fun setSeekEnable(isEnable: Boolean, watchMaxValue: Int) {
        // Forwards the seek switch and the furthest watchable position to the left container's
        // components as event -80035.
        val bundle = Bundle()
        bundle.putBoolean("bool_data", isEnable)
        bundle.putInt("int_data", watchMaxValue)
        binding.leftContainer.sendCustomEvent(-80035, bundle)
    }

    //横竖屏切换始终关闭，不受isEnable影响
    override fun setToggleScreenEnable(isEnable: Boolean) {
        val bundle = Bundle()
        // Always sends false, whatever isEnable is.
        bundle.putBoolean("bool_data", false)
        binding.leftContainer.sendCustomEvent(-80036, bundle)
    }

    //倍率功能的开关
    override fun setVideoRateEnable(isEnable: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("bool_data", isEnable)
        binding.leftContainer.sendCustomEvent(-80038, bundle)
    }

    override fun onBackPressed() = finish()

    /**
     * Converts milliseconds to seconds after narrowing to Int, so 90500 seeks to 90.
     */
    override fun notificationSeekTo(position: Long) = bjyVideoPlayer.seek(position.toInt() / 1000)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is also passed to pipHelper, if one has been created.
        pipHelper?.onActivityResult(requestCode, resultCode, data)
    }

    private fun showPiP() {
        // The helper is created on first use and reused for later picture-in-picture toggles.
        if (pipHelper == null) {
            pipHelper = PiPHelper(this, bjyVideoPlayer)
        }
        pipHelper?.show(videoView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The left container is destroyed before _binding is cleared, because the getter fails
        // once it is null.
        binding.leftContainer.onDestroy()
        pipHelper?.destroy()
        videoQuizDialogFragment?.apply {
            if (isAdded) {
                // The quiz dialog is removed only if it is still attached to the fragment manager.
                removeFragment(videoQuizDialogFragment)
            }
        }
        videoQuizDialogFragment = null
        _binding = null
    }

    /**
     * Index of the content entry whose slide is on screen; -1 until the first match.
     */
    private var selectIndex = -1
}
