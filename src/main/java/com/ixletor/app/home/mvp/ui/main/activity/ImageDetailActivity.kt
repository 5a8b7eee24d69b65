/*
 * Shows a list of image strings from the intent in a zoomable viewer, starting at a chosen index,
 * and closes the activity once the viewer reports it has been closed. onCreate inflates the layout
 * and then calls createView. createView reads the "infoList" and "positon" extras, checks them,
 * and builds one ViewData per image. It then configures the viewer, opens it at the index and
 * registers the viewer's listeners.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.graphics.Point
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.ixletor.app.R
import com.ixletor.app.app.utils.Utils

import indi.liyi.viewer.ViewData

import kotlinx.android.synthetic.main.activity_imageview.*

class ImageDetailActivity : FragmentActivity() {

    var mVdList: ArrayList<ViewData>? = null

    var mScreenSize: Point? = null

    // Holds the start index read from the extra of the same spelling; it defaults to 0 when the
    // extra is absent.
    var positon = 0
    var infoList: ArrayList<String> = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imageview)
        createView()
    }
    protected fun createView() {
        // The !! throws if the "infoList" extra is missing, so the size check below only guards an
        // empty list or an out-of-range index.
        infoList = intent.getStringArrayListExtra("infoList")!!
        positon = intent.getIntExtra("positon", 0)
        // An empty list or an index past the end shows a short toast and finishes. For example,
        // with 3 images and positon 3, the test 3 > 2 holds and the screen closes before any view
        // setup.
        if (infoList.size < 1 || positon > infoList.size - 1) {
            ToastUtils.showShort("图片异常")
            finish()
            return
        }
        mScreenSize = Utils.getScreenSize(this@ImageDetailActivity)

        mVdList = ArrayList()
        if (infoList == null) {
            ToastUtils.showShort("图片异常")
            finish()
        }

        // Builds one entry per image, each anchored at (0, 0) with the full screen width and a
        // height of 200 dp converted to pixels.
        for (i in infoList.indices) {
            val viewData = ViewData()
            viewData.setTargetX(0f)
            viewData.setTargetY(0f)

            viewData.setTargetWidth(mScreenSize!!.x)
            viewData.setTargetHeight(Utils.dp2px(this@ImageDetailActivity, 200f))
            mVdList!!.add(viewData)
        }

        // The viewer gets its data, container view and PhotoLoader here, before watch opens it at
        // the requested index.
        zoomimageview!!.overlayStatusBar(false)
                .imageData(infoList)
                .bindViewGroup(cencer_imageview)
                .playEnterAnim(true)
                .imageLoader(PhotoLoader())

        zoomimageview!!.watch(positon)
        zoomimageview!!
                .setOnItemChangedListener { position, drawee ->
                    if (zoomimageview!!.getViewStatus() == 3){
                        // Resets the target X of the entry at the viewer's current position, but
                        // only while the viewer reports status 3.
                        mVdList!![zoomimageview!!.getCurrentPosition()].setTargetX(0f)
                    }
                }
                .setOnItemLongPressListener { position, view -> false }
                .setOnBrowseStatusListener { status ->
                    Log.e("imgstatus", status.toString() + "")

                    // status 0: the viewer has been closed
                    if (status == 0) {
                        finish()
                    }
                }
    }
}
