/*
 * Shows one already-answered exam question at a time for review, with the server choosing the
 * previous or next question relative to the one on screen. cuoti fetches a question into the
 * shared data field and adjusts index, and setData then fills the views. Depending on the question
 * type key, setData loads the question into one or both WebViews, fills the option adapter and
 * shows the user's answer beside the correct one. collect toggles the favourite flag through the
 * server and updates isCollect, the loaded question and the button together. Rich text goes
 * through Html with a blocking image loader on a worker thread, and WebView images open a
 * full-screen preview through a JavaScript bridge.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixletor.app.R
import com.ixletor.app.app.bean.examination.AnswerOptionsItem
import com.ixletor.app.app.bean.shoucang.ShouCangBean
import com.ixletor.app.app.bean.yizuo.Data
import com.ixletor.app.app.bean.yizuo.YiZuoBean
import com.ixletor.app.app.bean.yizuonum.YiZuoNumBean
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

/**
 * Review screen driven entirely by two server calls, exams.usedTotal for the count and
 * exams.usedPrevNext for each question, plus exams.collect for favourites.
 */
class KaoShiDetail2Activity : BaseActivity<BaseHttpBean>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_kao_shi_detail
    }

    /**
     * The question currently shown. It stays null until the first successful fetch, and the
     * navigation and collect handlers read it.
     */
    var data: Data? = null
    /**
     * Zero-based position of the shown question, displayed as index + 1. It only changes inside a
     * successful cuoti response that carries data, so a failed request leaves it where it was.
     */
    var index: Int = 0

    //收藏
    var isCollect: Int = 0
    /**
     * One adapter is reused for every question. setData resets its type, activity and items each
     * time, so the previous question's state does not leak into the next.
     */
    val adapter = ExamMyAnswerAdapter()
    /**
     * Id of the shown question as text, set in setData. It is empty until a question loads and is
     * sent as source_id when collecting.
     */
    var exams_question_id = ""
    /**
     * Subject id taken from the launching intent and sent as subjectId with every request.
     */
    var id = ""

    var collectIdList = arrayListOf<Int>()
    /**
     * initData starts the network calls, and their responses later load HTML into the WebViews
     * configured below. The WebViews are set up in the same synchronous pass, before any callback
     * can run.
     */
    override fun init() {

        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        findViewById<StatusView>(R.id.status_view).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<LinearLayout>(R.id.newtab_fanhui).setOnClickListener {
            finish()
        }
        initview()
        initData()

        initWebView(this.findViewById(R.id.acwebView))
        // Zero colour plus zero background alpha makes this WebView transparent, so the layout
        // behind it shows through.
        findViewById<WebView>(R.id.acwebView).setBackgroundColor(0)
        findViewById<WebView>(R.id.acwebView).background.alpha = 0
        initWebView(findViewById(R.id.topicweb))

        initOnclick()

    }

    /**
     * The prev and next handlers both pass the shown question's log and question ids, so the
     * server answers relative to the current question. The third button is hidden for this screen.
     */
    private fun initOnclick() {
        findViewById<LinearLayout>(R.id.ea_tv1_ll).setOnClickListener {
            // There is no previous question before the first one, and with no data there are no
            // ids to send.
            if (index == 0 || data == null) {
                return@setOnClickListener

            }
            showButtonColor()
            cuoti(id, data!!.exams_logs_id, data!!.exams_question_id, "prev")

        }
        findViewById<LinearLayout>(R.id.ea_tv2_ll).setOnClickListener {
            collect(exams_question_id)
        }
        findViewById<LinearLayout>(R.id.ea_tv3_ll).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ea_tv4_ll).setOnClickListener {
            if (data == null) {
                return@setOnClickListener
            }
            cuoti(id, data!!.exams_logs_id, data!!.exams_question_id, "next")
            showButtonColor()

        }
    }


    /**
     * The prev control is highlighted only when index > 0. The next control is always highlighted,
     * because this screen does not know when the last question has been reached.
     */
    private fun showButtonColor() {


        findViewById<TextView>(R.id.ea_tv1).setTextColor(if (index > 0) Color.parseColor("#4d9dff") else Color.parseColor("#666666"))
        findViewById<ImageView>(R.id.ea_iv1).isSelected = index > 0


        findViewById<ImageView>(R.id.ea_iv4).isSelected = true
        findViewById<TextView>(R.id.ea_tv4).setTextColor(Color.parseColor("#4d9dff"))


    }

    /**
     * Rebuilds every answer-related view from data. It is called after each successful fetch, and
     * each branch of the type switch sets its own visibility for the WebViews and answer panels.
     */
    private fun setData() {
        if (data == null) {
            return
        }
        //用户输入答案
        var list = arrayListOf<String>()
        var useranser = ""
        // user_answer arrives untyped from JSON, either as one string or as a list. A list is
        // joined without separators, so ["A","C"] becomes "AC". That joined form is what later
        // gets compared with the correct answer.
        if (data!!.user_answer is String) {
            useranser = data!!.user_answer as String
        } else if (data!!.user_answer is ArrayList<*>) {
            list = data!!.user_answer as ArrayList<String>
            for (item in list) {
                useranser += item
            }
        }
        Log.e("useranswer", useranser)
        val question_info = data!!.question_info
        findViewById<TextView>(R.id.now_number).text = (index + 1).toString()//第几道题
        if (question_info != null) {

            val content = question_info.content//题目内容
            // The shared article text is used only when the article id is not "0" and the article
            // parsed as a Gson LinkedTreeMap, meaning a JSON object. In every other case it is "",
            // and the branches below fall back to the question content.
            val aContent =
                    if (!(question_info.exams_question_article_id == "0"
                                    || question_info.exams_question_article !is LinkedTreeMap<*, *>)) {
                @Suppress("UNCHECKED_CAST")
                (question_info.exams_question_article as LinkedTreeMap<String, Any>)["content"] as String?
            } else ""
            exams_question_id = question_info.exams_question_id.toString()//题目id
            findViewById<TextView>(R.id.exam_type).text = question_info.exams_question_type_title//题目类型
            val question_type_title = question_info.type_info.question_type_title//题目类型
            val analyze = question_info.analyze//答案解析
            showHtmlText(analyze, findViewById(R.id.analysis))
            // The server's favourite flag for this question is 1 when collected. collect reads
            // isCollect to decide which way to toggle.
            isCollect = question_info.is_collect

            findViewById<TextView>(R.id.ea_tv2).setTextColor(Color.parseColor(if (isCollect == 1) "#4d9dff" else "#666666"))
            findViewById<ImageView>(R.id.ea_iv2).isSelected = isCollect == 1
            val answer_options = question_info.answer_options//答案列表
            val answer_true_option = question_info.answer_true_option//正确答案
            val question_type_key = question_info.type_info.question_type_key//题目类型key
            // The adapter must learn the type key before setNewData at the end, because it renders
            // items according to that type.
            adapter.setType(question_type_key)

            adapter.setActivity(this)
            var daanlist = arrayListOf<AnswerOptionsItem>()
            // The option grid starts hidden. Only the "btype" branch makes it visible again.
            findViewById<RecyclerView>(R.id.exam_rv).visibility = View.GONE
            // The placeholder is set after list was captured, so branches that test list still see
            // an empty list for an unanswered question.
            if (TextUtils.isEmpty(useranser)) {
                useranser = "未答题"
            }
            // The correct keys are joined the same way as the user's, e.g. ["A","C"] gives "AC".
            // The correctness checks compare these two TextView texts exactly, so "CA" against
            // "AC" counts as wrong.
            var answer = ""
            for (item in answer_true_option) {
                answer += item
            }
            findViewById<TextView>(R.id.answer).text = answer
            findViewById<TextView>(R.id.me_answer).text = useranser
            findViewById<LinearLayout>(R.id.answer_dcll).visibility = View.GONE
            setVisibile(findViewById(R.id.acwebView), false)
            setVisibile(findViewById(R.id.acwebView), false)
            // The type key decides which WebView shows the stem, whether the option grid or a
            // text-answer panel is visible, and how daanlist is built.
            when (question_type_key) {

                "btype" -> {
                    //大题
                    setVisibile(findViewById(R.id.acwebView), false)
                    setVisibile(findViewById(R.id.topicweb), true)
                    val last = if (TextUtils.isEmpty(aContent)) content else aContent
                    setIntro(last, findViewById(R.id.topicweb))
                    findViewById<RecyclerView>(R.id.exam_rv).visibility = View.VISIBLE
                    // One row of cells is built per answered item, with one cell per option, and
                    // "1" marks the chosen key. The span count equals the option count, so each
                    // answered item fills exactly one grid row.
                    val daan = arrayListOf<MyEvent>()
                    val count = answer_options.size
                    findViewById<LinearLayout>(R.id.answer_dcll).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.exam_rv).setLayoutManager(GridLayoutManager(this, count))
                    val bbiaoAdapter = B_BiaoAdapter()
                    findViewById<RecyclerView>(R.id.exam_rv).adapter = bbiaoAdapter

                    //普通大题
                    //用户是否答题
                    if (Utils.isListNotEmpty(list)) {
                        for (i in list) {
                            answer_options.forEach {
                                daan.add(MyEvent(it.answer_key, if (it.answer_key == i) "1" else ""))
                            }
                        }
                    } else {
                        for (i in answer_true_option) {
                            answer_options.forEach {
                                daan.add(MyEvent(it.answer_key, if (i == it.answer_key) "1" else ""))
                            }
                        }
                    }
                    bbiaoAdapter.cout = count
                    bbiaoAdapter.setNewData(daan)
                    findViewById<LinearLayout>(R.id.answer_select_lin).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.answer_txt_lin).visibility = View.GONE
                    var isTrue = findViewById<TextView>(R.id.me_answer).text == findViewById<TextView>(R.id.answer).text
                    findViewById<ImageView>(R.id.answer_dciv).isSelected = isTrue
                    findViewById<TextView>(R.id.answer_dctv).text = if (isTrue) "回答正确" else "回答错误"

                    // Under "btype", each option's isSelector marks whether it is a correct key,
                    // not what the user picked.
                    if (Utils.isListNotEmpty(answer_options)) {
                        answer_options.forEach {
                            val answerOptionsItem = AnswerOptionsItem()
                            answerOptionsItem.answer_key = it.answer_key
                            answerOptionsItem.answer_value = it.answer_value
                            //正确答案
                            if (Utils.isListNotEmpty(answer_true_option)) {
                                for (i in answer_true_option) {
                                    if (i == it.answer_key) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            }
                            daanlist.add(answerOptionsItem)
                        }
                    }

                    // The correct keys are shown space-separated with a trailing space, e.g. "A C
                    // ". The panel is hidden when there are no correct keys.
                    if (Utils.isListNotEmpty(answer_true_option)) {
                        findViewById<LinearLayout>(R.id.answe_ll).visibility = View.VISIBLE
                        var myAnswer = ""
                        for (i in answer_true_option) {
                            myAnswer += "$i "
                            findViewById<TextView>(R.id.answer_txt).text = myAnswer
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.answe_ll).visibility = View.GONE
                    }
                }
                "essays" -> {
                    setVisibile(findViewById(R.id.acwebView), true)

                    setVisibile(findViewById(R.id.topicweb), false)

                    val last = if (TextUtils.isEmpty(aContent)) content else aContent
                    setIntro(last, findViewById(R.id.acwebView))
                    if (Utils.isListNotEmpty(list)) {
                        for (i in list) {

                            daanlist.add(AnswerOptionsItem(i))

                        }
                    } else {
                        daanlist.add(AnswerOptionsItem("未答题"))

                    }
                    findViewById<LinearLayout>(R.id.answer_txt_lin).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.answer_select_lin).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.answe_ll).visibility = View.GONE
                }
                "completion" -> {
                    findViewById<LinearLayout>(R.id.answe_ll).visibility = View.GONE
                    setVisibile(findViewById(R.id.acwebView), true)

                    setVisibile(findViewById(R.id.topicweb), false)

                    val last = if (TextUtils.isEmpty(aContent)) content else aContent
                    setIntro(last, findViewById(R.id.acwebView))
                    setVisibile(findViewById(R.id.answe_ll), false)
                    if (Utils.isListNotEmpty(list)) {
                        // The nested loop adds list[i] only when some correct-option index equals
                        // i. That keeps the first min(user count, correct count) entries, so three
                        // user entries against two blanks keep the first two.
                        for (i in list.indices) {
                            answer_true_option.forEachIndexed { j, _ ->
                                if (i == j) {
                                    daanlist.add(AnswerOptionsItem(list[i]))
                                }
                            }
                        }

                    } else {
                        // With no user input, one empty item is added per blank, so the number of
                        // blank rows matches the number of correct answers.
                        for (i in answer_true_option) {
                            daanlist.add(AnswerOptionsItem(""))
                        }
                    }
                    findViewById<LinearLayout>(R.id.answe_ll).visibility = View.GONE
                }
                else -> {
                    // For choice-style types, the question title decides the WebViews. acwebView
                    // appears only for "阅读理解" or "完形填空", and topicweb is hidden only for "完形填空".
                    // Both are loaded either way.
                    setVisibile(findViewById(R.id.acwebView), "阅读理解" == question_type_title || "完形填空" == question_type_title)
                    setVisibile(findViewById(R.id.topicweb), "完形填空" != question_type_title)
                    val last = if (TextUtils.isEmpty(aContent)) content else aContent
                    setIntro(last, findViewById(R.id.acwebView))

                    // For "阅读理解", topicweb gets the question's own content while acwebView gets
                    // the article. Other titles with an article show the article in both.
                    val lastData = if (TextUtils.isEmpty(aContent) || "阅读理解" == question_type_title) content else aContent
                    setIntro(lastData, findViewById(R.id.topicweb))
                    findViewById<LinearLayout>(R.id.answer_dcll).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.answer_select_lin).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.answer_txt_lin).visibility = View.GONE
                    //普通大题
                    answer_options.forEach {
                        val answerOptionsItem = AnswerOptionsItem()
                        answerOptionsItem.answer_key = it.answer_key
                        answerOptionsItem.answer_value = it.answer_value
                        //用户是否答题
                        if (Utils.isListNotEmpty(list)) {
                            for (i in list) {
                                if (i == it.answer_key) {
                                    answerOptionsItem.isSelector = true
                                }
                            }
                        } else if (!TextUtils.isEmpty(useranser)) {
                            //用户是否答题
                            if (useranser == it.answer_key) {
                                answerOptionsItem.isSelector = true
                            }
                        } else {
                            //正确答案
                            if (Utils.isListNotEmpty(answer_true_option)) {
                                for (i in answer_true_option) {
                                    if (i == it.answer_key) {
                                        answerOptionsItem.isSelector = true
                                    }
                                }
                            }
                        }

                        daanlist.add(answerOptionsItem)
                    }

                    if (Utils.isListNotEmpty(list) || !TextUtils.isEmpty(useranser)) {
                        // The adapter receives the correct keys so it can show them next to the
                        // user's marked choices.
                        adapter.daanlist = answer_true_option as ArrayList<String>
                    }
                    val b = findViewById<TextView>(R.id.me_answer).text == findViewById<TextView>(R.id.answer).text
                    findViewById<ImageView>(R.id.answer_dciv).isSelected = b
                    findViewById<TextView>(R.id.answer_dctv).text = if (b) "回答正确" else "回答错误"
                    if (Utils.isListNotEmpty(answer_true_option)) {
                        findViewById<LinearLayout>(R.id.answe_ll).visibility = View.VISIBLE
                        var myAnswer = ""
                        for (i in answer_true_option) {
                            myAnswer += "$i "
                            findViewById<TextView>(R.id.answer_txt).text = myAnswer
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.answe_ll).visibility = View.GONE
                    }
                }
            }

            // Each branch above built daanlist, and here it replaces the adapter's items for the
            // new question.
            adapter.setNewData(daanlist)
        }

    }

    /**
     * Parses tcontent, or content when tcontent is empty, with the network image parser bound to
     * textv. FROM_HTML_MODE_COMPACT is the Android N (API 24) overload.
     */
    private fun getOldHtml(tcontent: String?, content: String?, textv: TextView): Spanned {
        textv.setOnTouchListener(LinkMovementMethodOverride())
        return Html.fromHtml(
                if (TextUtils.isEmpty(tcontent)) content else tcontent,
                Html.FROM_HTML_MODE_COMPACT,
                URLImageParser(this, textv),
                URLTagHandler(this)
        )
    }

    /**
     * Fetches the total number of answered questions and shows it as " / total" after the current
     * position. On error the label is left as it was.
     */
    fun getExamsLog(id: String) {
        val params = HttpParams()
        params.put("subjectId", id)
        HttpUtils.getHttpDate("exams.usedTotal", params, YiZuoNumBean::class.java, object : HttpResponse<YiZuoNumBean> {
            override fun success(t: YiZuoNumBean) {
                findViewById<TextView>(R.id.all_number).text = " / " + t.data.total
            }

            override fun error(msg: String) {}
        })
    }

    /**
     * getStringExtra returns null for a missing extra, and toString() turns that into the literal
     * text "null", which is then sent as the subject id.
     */
    private fun initData() {
        id = intent.getStringExtra("id").toString()

        val title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.ks_title).text = title
        getExamsLog(id)

        //开始作答
        cuoti(id, "0", "0", "")
    }


    /**
     * Sends the current ids with a direction and replaces data with the server's answer. A non-1
     * code, a null data field or a transport error all switch to the empty-state image and hide
     * both content containers.
     */
    private fun cuoti(id: String, exams_logs_id: String, exams_question_id: String, type: String) {

        val params = HttpParams()
        params.put("subjectId", id)
        params.put("exams_logs_id", exams_logs_id)
        params.put("exams_question_id", exams_question_id)
        params.put("type", type)
        HttpUtils.getHttpDate("exams.usedPrevNext", params, YiZuoBean::class.java,
                object : HttpResponse<YiZuoBean> {
                    override fun success(t: YiZuoBean) {
                        if (t.code == 1) {
                            data = t.data
                            if (!(data == null)) {
                                // Incrementing only after a successful response keeps the
                                // displayed position in step with the question actually shown.
                                if (type == "next") index++ else if (type == "prev") index--
                                setData()
                                showButtonColor()
                                findViewById<LinearLayout>(R.id.data_ll).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.error_empty).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.dill).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.data_ll).visibility = View.GONE
                                findViewById<ImageView>(R.id.error_empty).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.dill).visibility = View.GONE
                            }

                        } else {
                            findViewById<LinearLayout>(R.id.data_ll).visibility = View.GONE
                            findViewById<ImageView>(R.id.error_empty).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.dill).visibility = View.GONE
                        }
                    }

                    override fun error(msg: String) {
                        findViewById<LinearLayout>(R.id.data_ll).visibility = View.GONE
                        findViewById<ImageView>(R.id.error_empty).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.dill).visibility = View.GONE
                    }
                })
    }

    /**
     * fan is the requested state, the inverse of the current one. For example, isCollect 1 sends
     * action "0". Local state, the loaded question and the button change only after the server
     * replies with code 1.
     */
    private fun collect(id: String) {
        val fan = if (isCollect == 1) 0 else 1
        val params = HttpParams()
        params.put("source_id", id)
        params.put("subjectId", this.id)
        params.put("action", fan.toString())
        HttpUtils.postHttpDate("exams.collect", params, ShouCangBean::class.java,
                object : HttpResponse<ShouCangBean> {
                    override fun success(t: ShouCangBean) {
                        if (t.code == 1) {
                            isCollect = fan
                            data!!.question_info.is_collect = isCollect
                            if (isCollect == 1) {
                                showInfo("收藏成功")
                            } else {
                                showInfo("取消收藏成功")
                            }
                            findViewById<ImageView>(R.id.ea_iv2).isSelected = isCollect == 1
                            findViewById<TextView>(R.id.ea_tv2).setTextColor(Color.parseColor(if (isCollect == 1) "#4d9dff" else "#666666"))
                        }
                    }

                    override fun error(msg: String) {}
                })
    }

    /**
     * Html calls this for each img tag. Glide's submit().get() blocks until the image is loaded,
     * so this getter may only run off the main thread, as showHtmlText does. A source without an
     * http or https scheme gets the site origin prepended.
     */
    private val imageGetter = Html.ImageGetter { source ->
        var source = source
        if (!(source.startsWith("http://") || source.startsWith("https://"))) {
            source = "https://www.exam-portal.example" + source
        }
        Log.e("网络图片", source)
        val drawable: Drawable
        var imgHeight = 0.0
        try {
            // The URL constructor throws for a malformed address. That, and any load failure,
            // falls into the catch and returns null for the image.
            URL(source)
            drawable = Glide.with(this).load(source).submit().get()
            // The display height is derived from the intrinsic height and the value Utils.div
            // computes from the screen and image widths, so the image keeps its proportions at
            // near full screen width.
            val imgWidth = Utils.div(windowManager.defaultDisplay.width, drawable.intrinsicWidth, 2)
            imgHeight = Utils.mul(drawable.intrinsicHeight, imgWidth)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("富文本出错了", e.toString())
            return@ImageGetter null
        }

        // The width is the screen width less 30 pixels, paired with the derived height.
        drawable.setBounds(0, 0, windowManager.defaultDisplay.width - 30, imgHeight.toInt())
        drawable
    }

    private fun initview() {
        //答案列表
        findViewById<RecyclerView>(R.id.ks_detail_rv).adapter = adapter
        adapter.isTest = false
        // The preview library needs its image loader registered before GPreviewBuilder.start is
        // used from the WebView bridge.
        ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
    }

    /**
     * Parsing runs on a new thread because imageGetter blocks on network loads, and the result is
     * posted back with runOnUiThread. Empty content returns early, so the TextView keeps whatever
     * it showed before.
     */
    fun showHtmlText(content: String, textv: TextView) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        textv.setOnTouchListener(LinkMovementMethodOverride())
        Thread {
            val span: Spanned
            // The flags overload of Html.fromHtml exists only from Android N, so older devices use
            // the legacy overload.
            span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, imageGetter, URLTagHandler(this))
            } else {
                Html.fromHtml(content, imageGetter, URLTagHandler(this))
            }
            runOnUiThread { textv.text = span }
        }.start()
    }

    /**
     * The method the page script calls through the bridge registered in initWebView.
     */
    private interface JsCallJavaObj {
        fun showBigImg(url: String?)
    }


    @SuppressLint("AddJavascriptInterface")
    private fun initWebView(webView: WebView) {
        webView.isHorizontalScrollBarEnabled = false //水平不显示小方块
        webView.isVerticalScrollBarEnabled = false //垂直不显示小方块
        val webSeting = webView.settings
        webSeting.javaScriptEnabled = true
        webSeting.loadWithOverviewMode = true//增加h5兼容性

        webSeting.allowFileAccess = false
        webSeting.allowFileAccessFromFileURLs = false
        webSeting.allowUniversalAccessFromFileURLs = false
        webSeting.domStorageEnabled = true
        webSeting.savePassword = false
        // The bridge is exposed to page scripts as window.jsCallJavaObj. The name must match the
        // one used in the injected script below.
        webView.addJavascriptInterface(object : JsCallJavaObj {
            @JavascriptInterface
            override fun showBigImg(url: String?) {
                val imageInfo = arrayListOf<ImageViewInfo>()
                imageInfo.add(ImageViewInfo(url))
                GPreviewBuilder.from(this@KaoShiDetail2Activity)
                        .setData(imageInfo)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start()
            }
        }, "jsCallJavaObj")

        webView.webViewClient = object : WebViewClient() {
            // The script runs after the page finishes loading, so every img element already exists
            // when its click handler is attached.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Make every image in the page open the full-screen preview on click
                webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.jsCallJavaObj.showBigImg(this.src);}}})()")

            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            // A tel: link is never handed to the WebView. Without the call permission this tap
            // only requests it and does not dial.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val hitTestResult = view.hitTestResult
                //如果是网络请求,或者点击网页内容
                if (!TextUtils.isEmpty(url) && hitTestResult != null && url.startsWith("http://") && url.startsWith("https://www.exam-portal.example")) {
                    view.loadUrl(url)
                    return true
                }
                // A "tel:" URL is treated as a dial link: the digits after the last
                // colon are used with dashes removed, e.g. "tel:010-8888" dials "0108888".
                if (url.startsWith("tel:")) {
                    val indexOf = url.lastIndexOf(":")
                    var mobile = url.substring(indexOf + 1)
                    mobile = mobile.replace("-".toRegex(), "")
                    Log.e("mobile----------->", mobile)

                    val permission = ActivityCompat.checkSelfPermission(this@KaoShiDetail2Activity, Manifest.permission.CALL_PHONE)
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        DeviceUtils.openDial(this@KaoShiDetail2Activity, mobile)
                    } else {
                        ActivityCompat.requestPermissions(this@KaoShiDetail2Activity, arrayOf(Manifest.permission.CALL_PHONE), 1)
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

        }

    }


    /**
     * Empty input returns early, leaving the WebView on its previous page. Otherwise the filtered
     * HTML is loaded as UTF-8 with an empty base URL.
     */
    fun setIntro(intro: String?, webView: WebView) {
        if (TextUtils.isEmpty(intro)) {
            return
        }
        webView.loadDataWithBaseURL("", HtmlUtils.filterImages(intro), "text/html", "UTF-8", null)
    }

}
