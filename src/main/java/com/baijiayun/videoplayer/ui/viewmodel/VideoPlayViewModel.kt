/*
 * Connects an IBJYVideoPlayer to LiveData for the UI. It can publish the three-screen data from
 * the loaded video info, with its text entries sorted by time. It also watches playback time and
 * seeks so that it can open sign-in and visitor dialogs and pause the player at their set seconds.
 * subscribe must get the player before seek or onSign have any effect. setSignModelList fills a
 * map keyed by seconds that both listeners check, and onSign removes an entry once it is handled,
 * then resumes playback. Only the video-info subscription is disposed in onCleared.
 */
package com.baijiayun.videoplayer.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.bean.VideoItem
import com.baijiayun.videoplayer.ui.bean.SignModel
import com.baijiayun.videoplayer.ui.bean.VisitorModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Collections

class VideoPlayViewModel : ViewModel() {

    private var bjyVideoPlayer: IBJYVideoPlayer? = null
    private var subscriptionOfVideoInfo: Disposable? = null

    val tripartiteScreenLiveData = MutableLiveData<TripartiteScreen>()
    val playingTimeLiveData = MutableLiveData<Int>()

    val showSignDialog = MutableLiveData<SignModel>()
    /**
     * Keyed by seconds, so a later SignModel with the same seconds overwrites an earlier one.
     */
    private val signModelMap = HashMap<Int, SignModel>()


    var visitorModel = VisitorModel()
    val showVisitorDialog = MutableLiveData<VisitorModel>()


    fun subscribe(bjyVideoPlayer: IBJYVideoPlayer, isVideoPlayTriple: Boolean = true) {
        this.bjyVideoPlayer = bjyVideoPlayer

        if (isVideoPlayTriple) {
            // Info without a three-screen part is dropped. The rest has its text content sorted in
            // place and is posted on the main thread.
            subscriptionOfVideoInfo = bjyVideoPlayer
                .loadVideoInfoObservable
                .filter {
                    it.tripartiteScreen != null
                }
                .map {
                    val content = it.tripartiteScreen.txt.content
                    if (content.isNotEmpty()) {
                        // Sorts ascending by time, so entries at 30 and 10 end up in the order 10,
                        // 30.
                        content.sortWith(Comparator { bean, bean1 -> bean.time - bean1.time })
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    tripartiteScreenLiveData.value = it.tripartiteScreen
                }
        }

        // cacheTime holds the highest currentTime reported so far. It does not drop when the user
        // seeks backward.
        bjyVideoPlayer.addOnPlayingTimeChangeListener { currentTime, totalTime ->
            if (cacheTime < currentTime) {
                cacheTime = currentTime
            }
            // Only an exact match on the second fires. The entry stays in the map until onSign
            // removes it.
            if (signModelMap.isNotEmpty() && signModelMap.containsKey(currentTime)) {
                val signModel = signModelMap[currentTime]
                    showSignDialog.value = signModel
                    bjyVideoPlayer.pause()
            }
            if (this.visitorModel.seconds == currentTime) {
                showVisitorDialog.value = visitorModel
                bjyVideoPlayer.pause()
                // Setting seconds to Int.MAX_VALUE stops any later time from matching, so the
                // visitor dialog shows only once.
                this.visitorModel.seconds = Int.MAX_VALUE
            }
            playingTimeLiveData.value = currentTime
        }

        bjyVideoPlayer.addOnSeekCompleteListener { oldTime, newTime ->
            playingTimeLiveData.value = newTime

            //解决快退/快进跳过签到弹窗/返回时间时没有弹出的问题
            if (signModelMap.isNotEmpty()) {
                // Picks the smallest key strictly after oldTime and before newTime. For example,
                // oldTime 10, newTime 60 and keys 30 and 50 give 30. The range is empty unless
                // newTime is more than one past oldTime.
                val key = signModelMap.keys.sorted().firstOrNull {
                    it in (oldTime + 1) until newTime
                }
                if (key != null) {
                    val signModel = signModelMap[key]
                        showSignDialog.value = signModel
                        bjyVideoPlayer.seek(key)
                        bjyVideoPlayer.pause()
                }
            }

            // Any seek that lands at or past the visitor time shows the dialog and moves playback
            // back to that time.
            if (this.visitorModel.seconds <= newTime) {
                showVisitorDialog.value = visitorModel
                bjyVideoPlayer.seek(visitorModel.seconds)
                bjyVideoPlayer.pause()
                this.visitorModel.seconds = Int.MAX_VALUE
            }
        }

    }

    fun setSignModelList(signModelList: List<SignModel>) {
        if (signModelList.isNotEmpty()) {
            // 排序
            Collections.sort(signModelList) { o1, o2 -> o1.seconds - o2.seconds }

            for (signModel in signModelList) {
                signModelMap[signModel.seconds] = signModel
            }
        }
    }

    fun seek(time: Int) {
        bjyVideoPlayer?.run {
            seek(time)
        }
    }

    fun onSign(signModel: SignModel) {
        // Removing the entry keeps the exact-time check from firing for it again, then playback
        // resumes.
        this.signModelMap.remove(signModel.seconds)
        bjyVideoPlayer?.run { play() }
    }

    override fun onCleared() {
        super.onCleared()
        RxUtils.dispose(subscriptionOfVideoInfo)
    }

    /**
     * Starts at -1 until the first playing-time callback raises it.
     */
    var cacheTime = -1

}
