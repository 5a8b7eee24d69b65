/*
 * Shows a fetched list of exam questions one at a time, either replaying the user's stored answers
 * next to the correct ones or, when issc is set, letting the user answer and then reveal the
 * analysis. init configures the two WebViews and the bottom buttons, and initData reads the intent
 * extras and calls cuoti, whose success callback stores datalist and renders it through setData
 * and showButtonColor. All handlers share index, the position in datalist, and every navigation or
 * answer tap changes index or the current question's answer state and then calls setData again.
 * Item taps call setData(false), which redraws without registering the item listeners a second
 * time. collect flips the favourite flag on the server and, when the call succeeds, writes the new
 * flag back into the current question.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixletor.app.R
import com.ixletor.app.app.bean.cuiti.AnswerOption
import com.ixletor.app.app.bean.cuiti.CuoTiBean
import com.ixletor.app.app.bean.cuiti.Data
import com.ixletor.app.app.bean.examination.AnswerOptionsItem
import com.ixletor.app.app.bean.shoucang.ShouCangBean
import com.ixletor.app.app.listener.OnDatikaClicklistener
import com.ixletor.app.app.popupwindow.DatikaNoBeanPopWindow
import com.ixletor.app.app.utils.HtmlUtils
import com.ixletor.app.app.utils.LinkMovementMethodOverride
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.app.utils.URLImageParser
import com.ixletor.app.app.utils.URLTagHandler
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.main.activity.img.ImagePreviewLoader
import com.ixletor.app.home.mvp.ui.main.activity.img.ImageViewInfo
import com.ixletor.app.home.mvp.ui.more.exam.adapter.B_BiaoAdapter
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamMyAnswerAdapter
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.bean.MyEvent
import com.ixletor.app.newmvp.http.HttpResponse
import com.ixletor.app.newmvp.http.HttpUtils
import com.google.gson.internal.LinkedTreeMap
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.StatusBarUtil
import com.lzy.okgo.model.HttpParams
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.ZoomMediaLoader
import com.yanzhenjie.sofia.StatusView
import java.net.URL

class KaoShiDetailActivity : BaseActivity<BaseHttpBean>() {
    /**
     * Zero-based position of the shown question in datalist; setData and showButtonColor index
     * with it, so it must stay between 0 and datalist.size - 1.
     */
    var index = 0
    /**
     * 1 when the current question is a favourite, otherwise 0; setData reads it from question_info
     * and a successful collect call flips it.
     */
    var isCollect = 0
    /**
     * Request path taken from the intent and used by cuoti to fetch the question list.
     */
    var posturl = ""
    /**
     * Id of the question on screen, refreshed by every setData and sent as source_id when the
     * collect button is tapped.
     */
    var exams_question_id = ""
    /**
     * Stays null until cuoti gets a response with code 1, and the handlers below dereference it
     * with !!.
     */
    var datalist: List<Data>? = null
    /**
     * True when the "sc" extra is above zero; in this answering mode the user picks or types
     * answers and stored user_answer values are ignored.
     */
    var issc = false
    /**
     * One adapter for the option list, shared by every question; setData replaces its data on each
     * render.
     */
    val adapter = ExamMyAnswerAdapter()
    /**
     * Row of the option list whose text field or answer view was last tapped (set in initview);
     * the TextWatcher from initData writes typed text into answer_options at this index.
     */
    var itemPosition = 0
    var collectIdList = ArrayList<Int>()
    /**
     * Subject id from the intent, sent as subjectId by both cuoti and collect.
     */
    var id = ""
    /**
     * Sets up the status bar and both WebViews before initData starts the request, because the
     * request callback renders into these views.
     */
    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        findViewById<StatusView>(R.id.status_view).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        initWebView(findViewById(R.id.acwebView))
        // A zero colour and zero background alpha make acwebView transparent, so the layout behind
        // it shows through.
        findViewById<WebView>(R.id.acwebView)!!.setBackgroundColor(0)
        findViewById<WebView>(R.id.acwebView)!!.background.alpha = 0

        // topicweb gets the same settings, JavaScript bridge and image-tap script as acwebView.
        initWebView(findViewById(R.id.topicweb))

        findViewById<View>(R.id.newtab_fanhui).setOnClickListener { v: View? -> finish() }
        initview()
        initData()
        initOnclick()
    }

    /**
     * Enables JavaScript and DOM storage, exposes the bridge to the page under the name
     * jsCallJavaObj, and makes every page that finishes loading route image taps back to
     * showBigImg.
     */
    private fun initWebView(webView: WebView) {
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)

        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setLoadWithOverviewMode(true)
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(false);

        // Only methods marked @JavascriptInterface can be called from page script, and WebView
        // runs them on its own bridge thread rather than the UI thread.
        webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String?) {
                val imageList: MutableList<ImageViewInfo> = java.util.ArrayList()
                val imageViewInfo = ImageViewInfo(url)
                imageList.add(imageViewInfo)
                GPreviewBuilder.from(this@KaoShiDetailActivity)
                        .setData(imageList)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start()
            }
        }, "jsCallJavaObj")

        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Every image in the page opens the image preview when tapped
                webView.loadUrl(
                        "javascript:(function(){" +
                                "var imgs=document.getElementsByTagName(\"img\");" +
                                "for(var i=0;i<imgs.length;i++){" +
                                "imgs[i].onclick=function(){" +
                                "window.jsCallJavaObj.showBigImg(this.src);" +
                                "}" +
                                "}" +
                                "})()")
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Returning true consumes the navigation. Any URL that neither branch handles goes to
            // the default implementation, which returns false so the WebView loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val hitTestResult = view.hitTestResult
                val TAG = "mobile----------->"
                if (!TextUtils.isEmpty(url) && hitTestResult != null) {
                    if (url.startsWith("http://") && url.startsWith("https://www.exam-app.example")) {
                        view.loadUrl(url)
                        return true
                    }
                }
                // A "tel:" URL is taken as a dial request. The number is the text
                // after the last colon with dashes removed, so "tel:010-1234" dials "0101234". The
                // tap is consumed even when the permission is missing, so the page never navigates
                // to it.
                if (url.startsWith("tel:")) {
                    var mobile = url.substring(url.lastIndexOf(":") + 1)
                    mobile = mobile.replace("-".toRegex(), "")
                    Log.e(TAG, mobile)
                    if (ActivityCompat.checkSelfPermission(this@KaoShiDetailActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        DeviceUtils.openDial(this@KaoShiDetailActivity, mobile)
                    } else {
                        ActivityCompat.requestPermissions(this@KaoShiDetailActivity, arrayOf(Manifest.permission.CALL_PHONE), 1)
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        })

    }

    /**
     * Declares the single method the bridge object exposes to page script.
     */
    private interface JsCallJavaObj {
        fun showBigImg(url: String?)
    }

    /**
     * Wires the four bottom buttons: previous question, toggle favourite, open the answer card,
     * next question.
     */
    private fun initOnclick() {
        findViewById<View>(R.id.ea_tv1_ll).setOnClickListener {
            // The first question has no previous one, so the tap is ignored.
            if (index == 0) return@setOnClickListener
            index--
            adapter.setDaanlist(null)
            showButtonColor()
            setData()
        }
        findViewById<View>(R.id.ea_tv2_ll).setOnClickListener {
            collect(exams_question_id)
        }
        findViewById<View>(R.id.ea_tv3_ll).setOnClickListener {

            if (Utils.isListNotEmpty(datalist)) {
                // The card gets one empty string per question, so it has as many entries as
                // datalist but no answer text, and index marks the current question.
                val alist = ArrayList<String>()
                for (s in datalist!!) {
                    alist.add("")
                }
                val du = DatikaNoBeanPopWindow(this, object : OnDatikaClicklistener {
                    // typePosition becomes the new index; questionPosition is not used.
                    override fun onClick(typePosition: Int, questionPosition: Int) {
                        index = typePosition
                        setData()
                        showButtonColor()
                    }
                })
                du.setData(alist, index)
                du.show(mContext)
            }
        }
        findViewById<View>(R.id.ea_tv4_ll).setOnClickListener {
            // The last question has no next one, so the tap is ignored.
            if (index == datalist!!.size - 1) return@setOnClickListener
            index++
            adapter.setDaanlist(null)
            setData()
            showButtonColor()
        }
    }

    /**
     * Highlights the previous and next buttons only when a move that way is possible. For example,
     * with 5 questions: at index 0 previous is grey and unselected while next is highlighted; at
     * index 4 the reverse; with a single question both are grey.
     */
    internal fun showButtonColor() {
        findViewById<TextView>(R.id.ea_tv1).setTextColor(if (index > 0) Color.parseColor("#4d9dff") else Color.parseColor("#666666"))
        findViewById<ImageView>(R.id.ea_iv1).isSelected = index > 0
        findViewById<ImageView>(R.id.ea_iv4).isSelected = index < datalist!!.size - 1
        findViewById<TextView>(R.id.ea_tv4).setTextColor(if (index < datalist!!.size - 1) Color.parseColor("#4d9dff") else Color.parseColor("#666666"))
    }

    // Loads images synchronously for Html.fromHtml; relative sources are resolved against the site host
    private val imageGetter = Html.ImageGetter { urlsource ->
        var urlsource = urlsource
        if (!urlsource.startsWith("http://")) {
            if (!urlsource.startsWith("https://")) {
                urlsource = "https://www.exam-app.example$urlsource"
            }
        }
        Log.e("网络图片", urlsource)
        try {
            // Building a URL first makes a malformed source throw MalformedURLException, which the
            // catch below turns into a null drawable.
            val url = URL(urlsource)
            // submit().get() blocks until Glide has the image, so this getter must only run on a
            // background thread, as it does from showHtmlText.
            val d = Glide.with(this).load(urlsource).submit().get()
            // Scales the image to the screen width while keeping its aspect ratio: the ratio of
            // screen width to image width times the image height gives the new height. For
            // example, a 540x300 image on a 1080-pixel screen gets ratio 2, height 600 and bounds
            // (0, 0, 1050, 600), since the width is the screen width minus 30 pixels.
            val div = Utils.div(windowManager.defaultDisplay.width, d.intrinsicWidth, 2);
            val mul = Utils.mul(d.intrinsicHeight, div)
            d.setBounds(0, 0, windowManager.defaultDisplay.width - 30, Integer.valueOf(mul.toInt()))
            return@ImageGetter d
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Any failure in loading or scaling ends here, and the span gets no drawable from this
        // getter.
        null
    }

    /**
     * A null or empty intro returns without loading anything, so the WebView keeps the page it
     * showed before. The filtered HTML is loaded with an empty base URL, and its load end runs the
     * image-tap script from initWebView.
     */
    fun setIntro(intro: String?,webView: WebView) {
        if (TextUtils.isEmpty(intro)) return

        webView.loadDataWithBaseURL ("", HtmlUtils.filterImages(intro!!), "text/html", "UTF-8", null)
    }

    /**
     * Renders datalist[index]: the counter, the question stem in one or both WebViews, the
     * analysis, the favourite state, the option list and the verdict row. Which views show depends
     * on question_info.type_info.question_type_key and on issc. isAdapter is false only when an
     * item tap re-renders, so the item listeners are not attached again.
     */
    private fun setData(isAdapter: Boolean = true) {
        // Rendering goes on only when Utils.isListNotEmpty(datalist) returns true, the same branch
        // every other list check in this file iterates on. index must lie within datalist.
        if (!Utils.isListNotEmpty(datalist)) return
        val s = datalist!![index]
        val questionInfo = s!!.question_info
        // The counter is one-based; index 2 of a 10-item list shows "3" and " / 10".
        findViewById<TextView>(R.id.now_number).setText((index + 1).toString() + "")
        findViewById<TextView>(R.id.all_number).setText(" / " + datalist!!.size)
        if (questionInfo != null) {
            val content = questionInfo!!.content
            val article: String?
            article = if (questionInfo!!.exams_question_article_id != "0" && questionInfo!!.exams_question_article is LinkedTreeMap<*, *>) {
                (questionInfo!!.exams_question_article as LinkedTreeMap<*, *>).get("content") as String?
            } else {
                ""
            }
            // Kept for the collect button, which sends it as source_id.
            exams_question_id = questionInfo!!.exams_question_id.toString()
            findViewById<TextView>(R.id.exam_type).setText(questionInfo.exams_question_type_title)
            val typeKey = questionInfo.type_info.question_type_key
            val questionTypeTitle = questionInfo.type_info.question_type_title
            // In answering mode the analysis starts hidden, and each type branch below decides
            // whether to show it again.
            if (issc) {
                setVisibile(findViewById(R.id.analysis_ll), false)
            }
            val analyze = questionInfo.analyze
            val anayl: TextView = findViewById(R.id.analysis)
            // The analysis HTML is parsed on a worker thread and appears later, see showHtmlText.
            showHtmlText(analyze, anayl)
            isCollect = questionInfo.is_collect
            findViewById<TextView>(R.id.ea_tv2).setTextColor(Color.parseColor(if (isCollect == 1) "#4d9dff" else "#666666"))
            findViewById<ImageView>(R.id.ea_iv2).isSelected = isCollect == 1
            val answerOptions = questionInfo.answer_options
            val answerTrueOption = questionInfo.answer_true_option
            adapter.setType(typeKey)
            adapter.setActivity(this)
            val arrayList = ArrayList<AnswerOptionsItem>()
            // The grid is hidden by default; only the btype branch shows it.
            findViewById<RecyclerView>(R.id.exam_rv).setVisibility(View.GONE)
            var ansArray: ArrayList<String> = ArrayList()
            var xuanda = ""
            // user_answer may be a single string or a list of strings depending on the JSON; a
            // list is joined with no separator, so ["A", "C"] gives "AC". In answering mode it is
            // ignored and xuanda stays empty.
            if (!issc) {
                if (datalist!![index].user_answer is String) {
                    xuanda = datalist!![index].user_answer.toString()
                } else if (datalist!![index].user_answer is ArrayList<*>) {
                    ansArray = datalist!![index].user_answer as ArrayList<String>
                    for (sa in ansArray) {
                        xuanda += sa
                    }
                }
            }
            // An empty answer is replaced by a placeholder text, so from here on xuanda is never
            // empty.
            if (TextUtils.isEmpty(xuanda)) {
                xuanda = "未答题"
            }

            // The correct options are joined the same way, e.g. ["A", "C"] becomes "AC", and put
            // in R.id.answer; the verdicts below compare this view's text with me_answer.
            var result2 = ""
            for (sa in answerTrueOption) {
                result2 += sa
            }
            findViewById<TextView>(R.id.answer).setText(result2)
            // The verdict row starts hidden, and dcanswer holds the text shown for a correct
            // answer.
            findViewById<View>(R.id.answer_dcll).setVisibility(View.GONE)
            var dcanswer = "回答正确"
            // Each branch picks which WebView shows the stem and fills arrayList with the option
            // rows for the shared adapter.
            when (typeKey) {
                "essays" -> {
                    setVisibile(findViewById(R.id.acwebView), true)
                    setVisibile(findViewById(R.id.topicweb), false)
                    var at = article
                    if (TextUtils.isEmpty(at)) {
                        at = content
                    }
                    setIntro(at, findViewById(R.id.acwebView))
                    setVisibile(findViewById(R.id.answe_ll), false)
                    if (issc) {
                        if (Utils.isListNotEmpty(answerOptions)) {
                            var b = false
                            // b becomes true once any stored answer_value is non-empty, i.e.
                            // something was typed; the analysis is then shown and the confirm
                            // button hidden.
                            for (optionsItem in answerOptions) {
                                if (!TextUtils.isEmpty(optionsItem.answer_value)) {
                                    b = true
                                }
                            }
                            setVisibile(findViewById(R.id.queren), !b)
                            setVisibile(findViewById(R.id.analysis_ll), b)
                            arrayList.clear()
                            for (optionsItem in answerOptions) {
                                // Each stored answer_value becomes one text row, so the fields
                                // refill with what was typed earlier.
                                arrayList.add(AnswerOptionsItem(optionsItem.answer_value + ""))
                            }
                        } else {
                            // With no stored options, a single empty row gives the user one field
                            // to type into.
                            arrayList.add(AnswerOptionsItem(""))
                            setVisibile(findViewById(R.id.queren), true)
                            setVisibile(findViewById(R.id.analysis_ll), false)
                        }
                        // Confirm only reveals the analysis. Unlike the other branches it does not
                        // set iszk, because here visibility follows b on the next render.
                        findViewById<View>(R.id.queren).setOnClickListener {
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.queren), false)
                        }
                    } else {
                        // In review mode each listed answer fills its own row, and a single-string
                        // answer or the placeholder fills one row.
                        if (Utils.isListNotEmpty(ansArray)) {
                            for (sa in ansArray) {
                                arrayList.add(AnswerOptionsItem(sa))
                            }
                        } else {
                            arrayList.add(AnswerOptionsItem(xuanda))
                        }
                    }
                    // Essays use the text answer area, so the option selection area is hidden.
                    findViewById<View>(R.id.answer_txt_lin).setVisibility(View.VISIBLE)
                    findViewById<View>(R.id.answer_select_lin).setVisibility(View.GONE)
                }
                "completion" -> {
                    setVisibile(findViewById(R.id.acwebView), true)
                    setVisibile(findViewById(R.id.topicweb), false)
                    findViewById<View>(R.id.answe_ll).setVisibility(View.GONE)
                    var at = article
                    if (TextUtils.isEmpty(at)) {
                        at = content
                    }
                    setIntro(at, findViewById(R.id.acwebView))
                    // Three entries in answer_true_option give three empty input rows.
                    for (s1 in answerTrueOption) {
                        arrayList.add(AnswerOptionsItem(""))
                    }
                    if (issc) {
                        // iszk records that the answer was already confirmed, so a re-render keeps
                        // the analysis and the verdict open.
                        if (questionInfo.iszk) {
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.answer_dcll), true)
                            setVisibile(findViewById(R.id.queren), false)
                        } else {
                            setVisibile(findViewById(R.id.analysis_ll), false)
                            setVisibile(findViewById(R.id.answer_dcll), false)
                            setVisibile(findViewById(R.id.queren), true)
                        }
                        // This check runs after the iszk block and overrides its visibility: once
                        // answer_options has entries, the analysis is shown and the rows are
                        // refilled with the stored text.
                        if (Utils.isListNotEmpty(answerOptions)) {
                            setVisibile(findViewById(R.id.queren), false)
                            setVisibile(findViewById(R.id.analysis_ll), true)

                            arrayList.clear()
                            for (optionsItem in answerOptions) {
                                arrayList.add(AnswerOptionsItem(optionsItem.answer_value + ""))
                            }
                        } else {

                            setVisibile(findViewById(R.id.queren), true)
                            setVisibile(findViewById(R.id.analysis_ll), false)
                        }
                        findViewById<View>(R.id.queren).setOnClickListener {
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.queren), false)
                            // Marks the question as confirmed, so leaving and coming back still
                            // shows the analysis.
                            datalist!![index].question_info.iszk = true
                        }
                    } else {
                        setVisibile(findViewById(R.id.answe_ll), false)
                        if (Utils.isListNotEmpty(ansArray)) {
                            arrayList.clear()
                            // Keeps only user answers that have a matching blank. With 4 user
                            // answers and 3 blanks, rows 0 to 2 are added. If ansArray is empty,
                            // the empty rows added above stay.
                            for (i in ansArray.indices) {
                                for (j in answerTrueOption.indices) {
                                    if (i == j) {
                                        arrayList.add(AnswerOptionsItem(ansArray[i]))
                                    }
                                }
                            }
                        }


                    }
                }
                "btype" -> {
                    setVisibile(findViewById(R.id.acwebView), false)
                    setVisibile(findViewById(R.id.topicweb), true)
                    var at = article
                    if (TextUtils.isEmpty(at)) {
                        at = content
                    }
                    setIntro(at, findViewById(R.id.topicweb))
                    findViewById<RecyclerView>(R.id.exam_rv).setVisibility(View.VISIBLE)
                    val myEvents = ArrayList<MyEvent>()
                    val size = answerOptions.size
                    findViewById<RecyclerView>(R.id.exam_rv).setLayoutManager(GridLayoutManager(this, size))
                    val b_biaoAdapter = B_BiaoAdapter()
                    // Saved myEvents from an earlier confirm are reused as they are, so the user's
                    // grid choices survive navigation, and the analysis is shown.
                    if (Utils.isListNotEmpty(questionInfo.myEvents)) {
                        for (optionsItem in questionInfo.myEvents) {
                            myEvents.add(optionsItem)
                        }
                        setVisibile(findViewById(R.id.analysis_ll), true)
                        b_biaoAdapter.isshowbtn = false
                    } else {
                        // Rows come from the user's answers, or from the correct answers when
                        // there is no answer list. A cell value of "1" marks the chosen key, but
                        // only in review mode. For example, with options A, B, C and correct ["B",
                        // "A"], the rows are [A, B*, C] and [A*, B, C].
                        if (Utils.isListNotEmpty(ansArray)) {
                            for (itemStr in ansArray) {
                                for (optionsItem in answerOptions) {
                                    val myEvent = MyEvent(optionsItem.answer_key, if (optionsItem.answer_key.equals(itemStr) && !issc) "1" else "")
                                    myEvents.add(myEvent)
                                }
                            }
                        } else {
                            for (itemStr in answerTrueOption) {
                                for (optionsItem in answerOptions) {
                                    val myEvent = MyEvent(optionsItem.answer_key, if (itemStr == optionsItem.answer_key && !issc) "1" else "")
                                    myEvents.add(myEvent)
                                }
                            }


                        }
                    }
                    findViewById<RecyclerView>(R.id.exam_rv).adapter = b_biaoAdapter
                    if (issc) {
                        if (questionInfo.iszk) {
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.answer_dcll), true)
                            setVisibile(findViewById(R.id.queren), false)
                        } else {
                            setVisibile(findViewById(R.id.analysis_ll), false)
                            setVisibile(findViewById(R.id.answer_dcll), false)
                            setVisibile(findViewById(R.id.queren), true)
                        }
                        // Confirm saves the grid into question_info so the next render takes the
                        // myEvents branch above.
                        findViewById<View>(R.id.queren).setOnClickListener {
                            datalist!![index].question_info.iszk = true
                            datalist!![index].question_info.myEvents = myEvents
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.answer_dcll), true)
                            setVisibile(findViewById(R.id.queren), false)
                        }
                        // Any tap un-confirms the question and hides the analysis and verdict
                        // until the user confirms again.
                        b_biaoAdapter.setOnItemClickListener { adapter, view, position ->
                            setVisibile(findViewById(R.id.analysis_ll), false)
                            setVisibile(findViewById(R.id.answer_dcll), false)
                            setVisibile(findViewById(R.id.queren), true)
                            datalist!![index].question_info.iszk = false
                            // Only one option can be chosen per row of the grid
                            if (position < size) {
                                for (pi in 0 until size) {
                                    myEvents[pi].value = ""
                                }
                                myEvents[position].value = "1"
                            } else {
                                // Finds the start of the tapped cell's row and clears that row
                                // before selecting the cell. With 4 columns, position 9 gives 9 /
                                // 4 * 4 = 8, so cells 8 to 11 are cleared and cell 9 is set.
                                val lastPosition = position / size * size
                                for (pi in lastPosition until lastPosition + size) {
                                    myEvents[pi].value = ""
                                }
                                myEvents[position].value = "1"
                            }
                            b_biaoAdapter.setNewData(myEvents)
                            // showBtn returns true while fewer cells are chosen than there are
                            // answer slots; once every slot has a choice it fills in the verdict,
                            // and the confirm button is forced visible once, while isshowbtn is
                            // still set.
                            val b = showBtn(myEvents, answerTrueOption.size)
                            if (!b && b_biaoAdapter.isshowbtn) {
                                findViewById<TextView>(R.id.queren).setVisibility(View.VISIBLE)
                                b_biaoAdapter.isshowbtn = false
                            }
                        }
                    }
                    // cout is given the column count, the same value as the grid's span count.
                    b_biaoAdapter.cout = size
                    b_biaoAdapter.setNewData(myEvents)

                    findViewById<View>(R.id.answer_select_lin).setVisibility(View.VISIBLE)
                    findViewById<View>(R.id.answer_txt_lin).setVisibility(View.GONE)
                    // Also builds the shared option list with the correct keys flagged by
                    // isSelector.
                    if (Utils.isListNotEmpty(answerOptions)) {
                        for (optionsItem in answerOptions) {
                            val answerOptionsItem = AnswerOptionsItem()
                            answerOptionsItem.answer_key = optionsItem.answer_key
                            answerOptionsItem.answer_value = optionsItem.answer_value
                            if (Utils.isListNotEmpty(answerTrueOption)) {
                                for (ts3 in answerTrueOption) {
                                    if (ts3.equals(optionsItem.answer_key)) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            }
                            arrayList.add(answerOptionsItem)
                        }
                    }

                    // The correct keys are joined with a trailing space each, so ["B", "A"] shows
                    // "B A ".
                    if (Utils.isListNotEmpty(answerTrueOption)) {
                        findViewById<View>(R.id.answe_ll).setVisibility(View.VISIBLE)
                        var anisw = ""
                        for (stt in answerTrueOption) {
                            anisw += "$stt "
                            findViewById<TextView>(R.id.answer_txt).setText(anisw)
                        }
                    } else {
                        findViewById<View>(R.id.answe_ll).setVisibility(View.GONE)
                    }
                }
                "multiselect" -> {

                    setVisibile(findViewById(R.id.acwebView), "阅读理解" == questionTypeTitle || "完形填空" == questionTypeTitle)
                    setVisibile(findViewById(R.id.topicweb), "完形填空" != questionTypeTitle)
                    var at = article
                    if (TextUtils.isEmpty(at)) {
                        at = content
                    }
                    setIntro(at, findViewById(R.id.acwebView))

                    var at3: String? = content
                    if (!TextUtils.isEmpty(article) && "阅读理解" != questionTypeTitle) {
                        at3 = article
                    }

                    setIntro(at3, findViewById(R.id.topicweb))

                    findViewById<View>(R.id.answer_select_lin).setVisibility(View.VISIBLE)
                    findViewById<View>(R.id.answer_txt_lin).setVisibility(View.GONE)
                    // iszk restores a confirmed question; an unconfirmed one also clears the
                    // adapter's answer list.
                    if (issc) {
                        if (questionInfo.iszk) {
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.answer_dcll), true)
                            setVisibile(findViewById(R.id.queren), false)
                        } else {
                            setVisibile(findViewById(R.id.analysis_ll), false)
                            setVisibile(findViewById(R.id.answer_dcll), false)
                            setVisibile(findViewById(R.id.queren), true)
                            adapter.setDaanlist(null)
                        }

                        findViewById<View>(R.id.queren).setOnClickListener {
                            datalist!![index].question_info.iszk = true
                            setVisibile(findViewById(R.id.analysis_ll), true)
                            setVisibile(findViewById(R.id.answer_dcll), true)
                            setVisibile(findViewById(R.id.queren), false)
                            // Confirm gives the adapter the correct keys and redraws it. The cast
                            // requires answer_true_option to be an ArrayList.
                            adapter.setDaanlist(answerTrueOption as ArrayList<String?>)
                            adapter.notifyDataSetChanged()
                        }
                        // Rebuilds the rows from the stored isSelector flags; daanl collects the
                        // chosen keys in option order.
                        val daanl = ArrayList<String?>()
                        if (Utils.isListNotEmpty(answerOptions)) {
                            var daanListStr = ""
                            for (i in answerOptions.indices) {
                                val item = answerOptions[i]
                                val optionsItem = AnswerOptionsItem()
                                optionsItem.answer_key = item.answer_key
                                optionsItem.answer_value = item.answer_value
                                optionsItem.isSelector = item.isSelector
                                arrayList.add(optionsItem)
                                if (optionsItem.isSelector) {
                                    daanListStr += item.answer_key
                                    daanl.add(item.answer_key)
                                }
                            }
                            findViewById<TextView>(R.id.me_answer).setText(daanListStr)
                        }

                        // Compares the list texts, so order matters: chosen ["A", "C"] matches
                        // correct ["A", "C"] but not ["C", "A"]. Because daanl follows option
                        // order, this is right only if answer_true_option lists the keys in option
                        // order too.
                        val b = daanl.toString() == answerTrueOption.toString()

                        findViewById<ImageView>(R.id.answer_dciv).setSelected(b)
                        findViewById<TextView>(R.id.answer_dctv).setText(if (!b) "回答错误" else dcanswer)
                    } else {

                        // In review mode the stored answer text is shown, and the verdict row is
                        // always visible.
                        findViewById<TextView>(R.id.me_answer).setText(xuanda)
                        findViewById<View>(R.id.answer_dcll).setVisibility(View.VISIBLE)
                        for (optionsItem in answerOptions) {
                            val answerOptionsItem = AnswerOptionsItem()
                            answerOptionsItem.answer_key = optionsItem.answer_key
                            answerOptionsItem.answer_value = optionsItem.answer_value
                            // The user's choices are flagged from ansArray when it has entries;
                            // otherwise a single key such as "B" matches only the option with key
                            // "B", and the placeholder matches none.
                            if (Utils.isListNotEmpty(ansArray)) {
                                for (ts3 in ansArray) {
                                    if (ts3.equals(optionsItem.answer_key)) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            } else if (!TextUtils.isEmpty(xuanda)) {
                                if (xuanda.equals(optionsItem.answer_key)) {
                                    answerOptionsItem.isSelector = true
                                }
                            } else if (Utils.isListNotEmpty(answerTrueOption)) {
                                for (ts3 in answerTrueOption) {
                                    if (ts3.equals(optionsItem.answer_key)) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            }
                            arrayList.add(answerOptionsItem)
                        }
                        if (Utils.isListNotEmpty(ansArray) || !TextUtils.isEmpty(xuanda)) adapter.setDaanlist(answerTrueOption as ArrayList<String?>)


                        // Compares the joined user answer with the joined correct answer, e.g.
                        // "AC" against "AC", so the keys must be in the same order.
                        val b = findViewById<TextView>(R.id.me_answer).getText() == findViewById<TextView>(R.id.answer).getText()
                        findViewById<ImageView>(R.id.answer_dciv).setSelected(b)
                        findViewById<TextView>(R.id.answer_dctv).setText(if (b) dcanswer else "回答错误")
                    }
                    if (Utils.isListNotEmpty(answerTrueOption)) {
                        findViewById<View>(R.id.answe_ll).setVisibility(View.VISIBLE)
                        var anisw = ""
                        for (stt in answerTrueOption) {
                            anisw += "$stt "
                            findViewById<TextView>(R.id.answer_txt).setText(anisw)
                        }
                    } else {
                        findViewById<View>(R.id.answe_ll).setVisibility(View.GONE)
                    }
                }
                else -> {
                    setVisibile(findViewById(R.id.acwebView), "阅读理解" == questionTypeTitle || "完形填空" == questionTypeTitle)
                    setVisibile(findViewById(R.id.topicweb), "完形填空" != questionTypeTitle)
                    var at = article
                    if (TextUtils.isEmpty(at)) {
                        at = content
                    }
                    setIntro(at, findViewById(R.id.acwebView))
                    var at3: String? = content
                    if (!TextUtils.isEmpty(article) && "阅读理解" != questionTypeTitle) {
                        at3 = article
                    }

                    setIntro(at3, findViewById(R.id.topicweb))
                    setVisibile(findViewById(R.id.queren), false)
                    findViewById<View>(R.id.answer_select_lin).setVisibility(View.VISIBLE)
                    findViewById<View>(R.id.answer_txt_lin).setVisibility(View.GONE)
                    if (issc) {
                        setVisibile(findViewById(R.id.analysis_ll), false)
                        setVisibile(findViewById(R.id.answer_dcll), false)
                        var isCompleteSelector = false
                        val daanl = ArrayList<String?>()
                        if (Utils.isListNotEmpty(answerOptions)) {
                            var daanListStr = ""
                            for (i in answerOptions.indices) {
                                val item = answerOptions[i]
                                val optionsItem = AnswerOptionsItem()
                                optionsItem.answer_key = item.answer_key
                                optionsItem.answer_value = item.answer_value
                                optionsItem.isSelector = item.isSelector
                                arrayList.add(optionsItem)
                                if (optionsItem.isSelector) {
                                    setVisibile(findViewById(R.id.analysis_ll), true)
                                    setVisibile(findViewById(R.id.answer_dcll), true)
                                    daanListStr += item.answer_key
                                    daanl.add(item.answer_key)
                                    isCompleteSelector = true
                                }
                            }
                            findViewById<TextView>(R.id.me_answer).setText(daanListStr)
                        }
                        // With nothing selected, the answer list handed to the adapter is cleared.
                        if (!isCompleteSelector) adapter.setDaanlist(null)
                        val b = daanl.toString() == answerTrueOption.toString()

                        findViewById<ImageView>(R.id.answer_dciv).setSelected(b)
                        findViewById<TextView>(R.id.answer_dctv).setText(if (b) dcanswer else "回答错误")
                    } else {

                        findViewById<TextView>(R.id.me_answer).setText(xuanda)
                        findViewById<View>(R.id.answer_dcll).setVisibility(View.VISIBLE)
                        for (optionsItem in answerOptions) {
                            val answerOptionsItem = AnswerOptionsItem()
                            answerOptionsItem.answer_key = optionsItem.answer_key
                            answerOptionsItem.answer_value = optionsItem.answer_value
                            if (Utils.isListNotEmpty(ansArray)) {
                                for (ts3 in ansArray) {
                                    if (ts3.equals(optionsItem.answer_key)) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            } else if (!TextUtils.isEmpty(xuanda)) {
                                if (xuanda.equals(optionsItem.answer_key)) {
                                    answerOptionsItem.isSelector = true
                                }
                            } else if (Utils.isListNotEmpty(answerTrueOption)) {
                                for (ts3 in answerTrueOption) {
                                    if (ts3.equals(optionsItem.answer_key)) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            }
                            arrayList.add(answerOptionsItem)
                        }
                        if (Utils.isListNotEmpty(ansArray) || !TextUtils.isEmpty(xuanda)) adapter.setDaanlist(answerTrueOption as ArrayList<String?>)


                        val b = findViewById<TextView>(R.id.me_answer).getText() == findViewById<TextView>(R.id.answer).getText()
                        findViewById<ImageView>(R.id.answer_dciv).setSelected(b)
                        findViewById<TextView>(R.id.answer_dctv).setText(if (b) dcanswer else "回答错误")
                    }
                    if (Utils.isListNotEmpty(answerTrueOption)) {
                        findViewById<View>(R.id.answe_ll).setVisibility(View.VISIBLE)
                        var anisw = ""
                        for (stt in answerTrueOption) {
                            anisw += "$stt "
                            findViewById<TextView>(R.id.answer_txt).setText(anisw)
                        }
                    } else {
                        findViewById<View>(R.id.answe_ll).setVisibility(View.GONE)
                    }
                }
            }

            // The rows built above replace the adapter's data on every render, including
            // re-renders after taps.
            adapter.setNewData(arrayList)
            // Item listeners are attached only on a full render; their own calls to setData(false)
            // skip this block.
            if (isAdapter) {
                if (typeKey == "multiselect") {
                    // Multiple choice toggles the tapped option, un-confirms the question and
                    // re-renders.
                    if (issc) adapter.setOnItemClickListener { adapter, view, position ->
                        val answerOptions1 = datalist!![index].question_info.answer_options
                        answerOptions1[position].isSelector = !answerOptions1[position].isSelector
                        datalist!![index].question_info.iszk = false
                        datalist!![index].question_info.answer_options = answerOptions1
                        setData(false)
                    }
                } else {
                    if (issc)
                        // Other types act as single choice: tapping the selected option clears it,
                        // and tapping another clears all options and selects it. The correct keys
                        // go to the adapter right away.
                        adapter.setOnItemClickListener { _, _, position ->
                            val answerOptions1 = datalist!![index].question_info.answer_options
                            if (answerOptions1[position].isSelector) {
                                answerOptions1[position].isSelector = false
                            } else {
                                if (typeKey != "multiselect") {
                                    for (optionsItem in answerOptions1) {
                                        optionsItem.isSelector = false
                                    }
                                }
                                answerOptions1[position].isSelector = true
                            }
                            datalist!![index].question_info.answer_options = answerOptions1
                            adapter.setDaanlist(datalist!![index].question_info.answer_true_option as ArrayList<String?>)
                            adapter.notifyDataSetChanged()
                            setData(false)
                        }
                }
            }


        }
    }

    /**
     * Reads the intent extras and starts the request. A missing "id" extra becomes the text
     * "null", and a missing "posturl" makes the !! throw.
     */
    private fun initData() {
        id = intent.getStringExtra("id").toString()
        posturl = intent.getStringExtra("posturl")!!
        issc = intent.getIntExtra("sc", 0) > 0
        val titlename = intent.getStringExtra("title")
        findViewById<TextView>(R.id.ks_title).text = titlename
        cuoti(id)
        if (issc) {
            // In answering mode, typed text is written into the current question's answer_options.
            // If the list is too short, a new AnswerOption is appended instead of the row being
            // updated; for example, typing in row 2 when the list holds one item appends at index
            // 1.
            adapter.setTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    Log.e("输入内容", s.toString())
                    val list = datalist!![index].question_info.answer_options

                    // The cast requires the parsed answer_options to be an ArrayList so that items
                    // can be appended.
                    val item = list as ArrayList<AnswerOption>
                    if (item.size > itemPosition) {
                        item[itemPosition].answer_value = s.toString()
                    } else {
                        item.add(AnswerOption("", s.toString(), true))
                    }
                    datalist!![index].question_info.answer_options = list

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Requests posturl with the subject id and shows the question area only when the response code
     * is 1 and the list is not empty. Any other result, including an error, shows the empty view.
     * index is not reset here.
     */
    private fun cuoti(id: String) {
        val httpParams = HttpParams()
        httpParams.put("subjectId", id)
        HttpUtils.getHttpDate(posturl, httpParams, CuoTiBean::class.java, object : HttpResponse<CuoTiBean> {

            override fun success(cuobean: CuoTiBean) {
                if (cuobean.code == 1) {
                    datalist = cuobean.data
                    if (Utils.isListNotEmpty(datalist)) {
                        findViewById<View>(R.id.data_ll).setVisibility(View.VISIBLE)
                        findViewById<View>(R.id.error_empty).setVisibility(View.GONE)
                        findViewById<View>(R.id.dill).setVisibility(View.VISIBLE)
                        setData()
                        showButtonColor()
                    } else {
                        findViewById<View>(R.id.data_ll).setVisibility(View.GONE)
                        findViewById<View>(R.id.dill).setVisibility(View.GONE)
                        findViewById<View>(R.id.error_empty).setVisibility(View.VISIBLE)
                    }
                } else {
                    findViewById<View>(R.id.data_ll).setVisibility(View.GONE)
                    findViewById<View>(R.id.dill).setVisibility(View.GONE)
                    findViewById<View>(R.id.error_empty).setVisibility(View.VISIBLE)
                }
            }

            override fun error(msg: String) {
                findViewById<View>(R.id.data_ll).setVisibility(View.GONE)
                findViewById<View>(R.id.error_empty).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.dill).setVisibility(View.GONE)
            }
        })
    }

    /**
     * Sends the opposite of the current flag as action, so a favourite (1) sends "0". The local
     * flag, the stored question and the button change only when the response code is 1; a failed
     * call changes nothing and shows no message.
     */
    private fun collect(id: String) {
        val newCollect = if (isCollect == 1) 0 else 1
        val httpParams = HttpParams()
        httpParams.put("source_id", id)
        httpParams.put("subjectId", this.id)
        httpParams.put("action", newCollect.toString())

        HttpUtils.postHttpDate("exams.collect", httpParams, ShouCangBean::class.java, object : HttpResponse<ShouCangBean> {

            override fun success(bean: ShouCangBean) {
                if (bean.code == 1) {
                    isCollect = newCollect
                    datalist!![index].question_info.is_collect = isCollect
                    if (isCollect == 1) {
                        showInfo("收藏成功")
                    } else {
                        showInfo("取消收藏成功")
                    }
                    findViewById<ImageView>(R.id.ea_iv2).setSelected(isCollect == 1)
                    findViewById<TextView>(R.id.ea_tv2).setTextColor(Color.parseColor(if (isCollect == 1) "#4d9dff" else "#666666"))
                }
            }

            override fun error(msg: String) {
            }
        })
    }

    /**
     * Counts the grid cells with a value and returns true while that count is below count, the
     * number of answer slots. With 2 rows and one chosen cell it returns true. Once every slot is
     * chosen it joins the chosen keys in grid order, e.g. [A, B*, C] and [A*, B, C] give "BA", and
     * compares that with the correct answer text to set the verdict.
     */
    private fun showBtn(b: ArrayList<MyEvent>, count: Int): Boolean {
        var xuanzhong = 0
        for (i in b.indices) {
            if (!TextUtils.isEmpty(b[i].value)) {
                xuanzhong++
            }
        }
        val needsMore = xuanzhong < count
        if (!needsMore) {
            var daanListStr = ""
            if (Utils.isListNotEmpty(b)) {
                for (i in b.indices) {
                    val item = b[i]
                    if (!TextUtils.isEmpty(item.value)) {
                        daanListStr += item.key
                    }
                }
            }
            findViewById<TextView>(R.id.me_answer).setText(daanListStr)
            val isRight = findViewById<TextView>(R.id.me_answer).getText() == findViewById<TextView>(R.id.answer).getText()
            findViewById<ImageView>(R.id.answer_dciv).setSelected(isRight)
            findViewById<TextView>(R.id.answer_dctv).setText(if (isRight) "回答正确" else "回答错误")
        }

        return needsMore
    }

    /**
     * Attaches the shared adapter. Taps on a row's content or answer view record that row in
     * itemPosition for the TextWatcher. The preview library is given ImagePreviewLoader to load
     * the images opened by showBigImg.
     */
    private fun initview() {
        findViewById<RecyclerView>(R.id.ks_detail_rv).adapter = adapter
        adapter.setTest(!issc)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.type_content || view.id == R.id.type_answer) {
                    itemPosition = position
            }
        }
        ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
    }

    /**
     * Uses tcontent unless it is empty and falls back to content; FROM_HTML_MODE_COMPACT requires
     * API 24 or higher.
     */
    private fun getOldHtml(tcontent: String?, content: String, textv: TextView): Spanned {
        textv.setOnTouchListener(LinkMovementMethodOverride())
        val at = if (TextUtils.isEmpty(tcontent)) content else tcontent
        val fromHtml = Html.fromHtml(at, Html.FROM_HTML_MODE_COMPACT, URLImageParser(this, textv), URLTagHandler(this))
        return fromHtml
    }

    /**
     * The tag marks which HTML the TextView is waiting for, so an older parse that finishes late
     * is dropped by the check in the posted block below.
     */
    fun showHtmlText(content: String, textv: TextView) {
        textv.setOnTouchListener(LinkMovementMethodOverride())
        val sb = SpannableString(content)
        textv.tag = content
        // Parsing runs off the UI thread because the image getter loads images synchronously
        object : Thread() {
            override fun run() {
                // The flag-taking fromHtml overload exists only from API 24 (N), so older devices
                // use the two-argument form with the same image getter and tag handler.
                val span: Spanned =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT,
                                imageGetter, URLTagHandler(this@KaoShiDetailActivity)) else Html.fromHtml(content,
                                imageGetter, URLTagHandler(this@KaoShiDetailActivity))
                // The views must be updated on the UI thread, so the parsed text is posted back to
                // it, unless a later question's text has been handed to the view meanwhile.
                runOnUiThread { if (textv.tag == content) textv.text = span }
            }
        }.start()
    }

    private fun setWebImageClick(view: WebView) {}

    override fun getLayoutID(): Int {
        return R.layout.activity_kao_shi_detail
    }
}
