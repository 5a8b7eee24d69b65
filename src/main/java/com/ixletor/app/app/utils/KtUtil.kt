/*
 * Renders HTML into a TextView and loads its images over the network. Parsing runs on a new thread
 * because the image getter blocks on each Glide download. The resulting Spanned is then posted
 * back to the UI thread. The two SDK branches share the same image-sizing logic and differ only in
 * the fromHtml overload.
 */
package com.ixletor.app.app.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.Glide
import java.net.URL

object KtUtil {

    /**
     * z picks the drawable height: true scales the intrinsic height by bili, and false keeps the
     * intrinsic height.
     */
    fun showHtmlText(activity: Activity, content: String, textv: TextView, z: Boolean) {
        textv.setOnTouchListener(LinkMovementMethodOverride())

        Thread(Runnable {
            /**
             * 图片加载会阻塞，所以在子线程中解析富文本，
             * setText 再回到主线程执行
             */
            val htmlFrom: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                // API 24 and later use the flags overload; COMPACT mode separates block elements
                // with single line breaks.
                Html.fromHtml(
                    content//代入了一个包含图片的富文本
                    ,
                    Html.FROM_HTML_MODE_COMPACT,
                    {it ->//重写getDrawable方法
                        var it = it
                        // 网络加载图片
                        if (!it.startsWith("http://") && !it.startsWith(
                                "https://"
                            )
                        ) {
                            // Sources without an http or https scheme are treated as
                            // host-relative, so "/a.png" gets the fixed host prepended.
                            it = "https://www.app-host.example$it"
                        }
                        Log.e("网络图片", it)
                        val drawable: Drawable
                        val realWH: Double
                        try {
                            // 校验地址格式
                            URL(it)
                            // submit().get() blocks until the download finishes, which is why this
                            // runs off the main thread.
                            drawable = Glide.with(activity).load(it).submit().get()
                            // bili is Utils.div of the screen width and the intrinsic width, with
                            // 2 as the third argument; realWH multiplies the intrinsic height by
                            // it.
                            val bili = Utils.div(
                                activity.windowManager
                                    .defaultDisplay.width.toDouble()
                                ,drawable.intrinsicWidth,2
                            ).toDouble()
                            realWH = Utils.mul(drawable.intrinsicHeight, bili)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A malformed URL or a failed download yields null for this image
                            // only, and parsing continues with the rest.
                            return@fromHtml null
                        }
                        // Width is always the display width minus 30, so 1080 becomes 1050,
                        // whatever z is.
                        drawable.setBounds(
                            0, 0,
                            activity.windowManager.defaultDisplay.width - 30,
                            if (z) realWH.toInt() else drawable.intrinsicHeight
                        )
                        drawable
                    },
                    URLTagHandler(activity)
                )
            } else {
                // Below API 24 the flagless overload is used; its getter repeats the one above, so
                // change both together.
                Html.fromHtml(
                    content//代入了一个包含图片的富文本
                    ,
                    {it ->//重写getDrawable方法
                        var it = it
                        // 网络加载图片
                        if (!it.startsWith("http://") && !it.startsWith(
                                "https://"
                            )
                        ) {
                            it = "https://www.app-host.example$it"
                        }
                        Log.e("网络图片", it)
                        val drawable: Drawable
                        val realWH: Double
                        try {
                            // 校验地址格式
                            URL(it)
                            drawable = Glide.with(activity).load(it).submit().get()
                            val bili = Utils.div(
                                activity.windowManager
                                    .defaultDisplay.width.toDouble()
                                ,drawable.intrinsicWidth,2
                            ).toDouble()
                            realWH = Utils.mul(drawable.intrinsicHeight, bili)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@fromHtml null
                        }
                        drawable.setBounds(
                            0, 0,
                            activity.windowManager.defaultDisplay.width - 30,
                            if (z) realWH.toInt() else drawable.intrinsicHeight
                        )
                        drawable
                    },
                    URLTagHandler(activity)
                )
            }

            // The Spanned is built off-thread, but the TextView may only be updated on the UI
            // thread.
            activity.runOnUiThread {
                textv.text = htmlFrom
            }
        }).start()
    }
}
