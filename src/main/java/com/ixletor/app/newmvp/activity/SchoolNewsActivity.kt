/*
 * Shows one school news item. init reads the "newsid" extra, wires the back button and calls
 * postDate, which posts the id and gets back a NewsBean. Title, time and summary are set at once.
 * The HTML body is parsed on a worker thread, where imageGetter downloads each image and sizes it
 * to the screen width. The finished span is then posted back to the UI thread, and the loading
 * progress is hidden when the request ends.
 */
package com.ixletor.app.newmvp.activity

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.ixletor.app.R
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.httpbean.newsbean.NewsBean
import com.google.gson.Gson
import com.jess.arms.utils.StatusBarUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

import java.net.URL

class SchoolNewsActivity : BaseActivity<BaseHttpBean>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_school_news
    }

    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        val newsid = intent.getStringExtra("newsid")
        findViewById<LinearLayout>(R.id.newtab_fanhui).setOnClickListener { finish() }
        postDate(newsid)
    }


    fun postDate(newsid: String) {
        // The id is sent as the form parameter "id", and the request is tagged with this activity.
        OkGo.post<NewsBean>("https://api.example/service/news.schoolNewsInfo").tag(this)
                .params("id", newsid)
                .execute(object : AbsCallback<NewsBean>() {
                    override fun onError(response: Response<NewsBean>) {
                        super.onError(response)
                        mLoadingProgress.hide()
                    }

                    // OkGo calls onFinish after both success and error, so on the success path
                    // this is where the loading progress is hidden.
                    override fun onFinish() {
                        super.onFinish()
                        mLoadingProgress.hide()
                    }

                    // The body stream can be read only once, so the same string is used for the
                    // log and for Gson. A missing body yields null, which leaves onSuccess with no
                    // data.
                    override fun convertResponse(response: okhttp3.Response): NewsBean? {
                        val body = response.body() ?: return null
                        val string = body.string()
                        Log.e("NEWFENLEI", string)
                        return Gson().fromJson<NewsBean>(string, NewsBean::class.java)
                    }

                    override fun onSuccess(response: Response<NewsBean>?) {
                        val data = response!!.body()?.data
                        // When data is null, nothing is filled in and the views keep their layout
                        // defaults.
                        if (data != null) {
                            findViewById<TextView>(R.id.school_news_title).text = data.title
                            findViewById<TextView>(R.id.school_news_time).text = data.ctime
                            findViewById<TextView>(R.id.school_news_desc).text = data.desc
                            // Html.fromHtml calls imageGetter synchronously for every img tag, and
                            // each call blocks on a download, so parsing must stay off the main
                            // thread.
                            Thread {
                                var span:Spanned
                                // On API 24 and up the flags overload is used with 0, the legacy
                                // mode; older versions only have the three-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    span = Html.fromHtml(data.text,0,imageGetter,null)
                                }else{
                                    span = Html.fromHtml(data.text,imageGetter,null)
                                }

                                // Views may only be changed on the UI thread, so the parsed span
                                // is handed back here.
                                runOnUiThread {
                                    findViewById<TextView>(R.id.school_news_content).text = span
                                }
                            }.start()

                        }
                    }
                })
    }

    /**
     * 因为图片获取是耗时操作，需开启子线程获取
     */
    private val imageGetter = Html.ImageGetter { source ->
        Log.e("网络图片", source)
        var drawable: Drawable
        var height: Double
        try {
            // Constructing a URL throws for a relative or malformed src; the catch below then
            // returns null for that image.
            URL(source)
            // submit().get() blocks until Glide has the drawable, which is why this getter must
            // run on the worker thread.
            drawable = Glide.with(this@SchoolNewsActivity).load(source).submit().get()
            // Screen width, intrinsic width and intrinsic height are combined through Utils.div
            // and Utils.mul, and the result is used as the bound height below.
            val width = Utils.div(getWindowManager().getDefaultDisplay().width, drawable.intrinsicWidth, 2)
            height = Utils.mul(drawable.intrinsicHeight, width)
        } catch (e: Exception) {
            e.printStackTrace()
            return@ImageGetter null
        }
        // An ImageSpan draws the drawable inside its bounds, so the bounds are set here: the full
        // display width and the height computed above.
        drawable.setBounds(0, 0, getWindowManager().getDefaultDisplay().width, height.toInt())

        drawable
    }
}
