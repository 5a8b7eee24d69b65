/*
 * Shows one category's home screen: a banner of ads, a grid of shortcut buttons, a row of tabs and
 * the course list of the selected tab, all filled from one POST to the home.sindex endpoint keyed
 * by the `id` extra. init wires the three adapters and the pull-to-refresh header, then calls
 * postData with isvp true so the first response fills everything; each refresh calls it again with
 * isvp false, which rebuilds banner and buttons but keeps the tabs. selectedPosition is shared
 * state: the tab click listener writes it and tabAdapter reads it while binding rows. Buttons use
 * synthetic IDs to add local shortcuts and an expand/collapse pair, which convert and the click
 * listener both recognise.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.sindex.ButtonData
import com.ixletor.app.app.bean.sindex.Content
import com.ixletor.app.app.bean.sindex.NavData
import com.ixletor.app.app.bean.sindex.SinDexBean
import com.ixletor.app.app.bean.sindex.Teacher
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.home.mvp.ui.word.activity.HomeWordActivity
import com.ixletor.app.home.mvp.view.GlideImageLoader
import com.ixletor.app.newmvp.activity.NewTabActivity
import com.ixletor.app.newmvp.activity.WebViewActivity
import com.ixletor.app.newmvp.activity.school.SchoolClassActivity
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolLibraryActivity
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.google.gson.Gson
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.youth.banner.BannerConfig
import kotlinx.android.synthetic.main.activity_content_detail.*

class ContentDetailActivity : BaseActivity<BaseHttpBean>() {

    override fun getLayoutID(): Int = R.layout.activity_content_detail

    override fun init() {
        KeyboardUtils.fixAndroidBug5497(this)

        status_view.setBackgroundColor(ContextCompat.getColor(this, R.color.default_color))
        // `title` is the Activity title; onSuccess compares it with fixed category names to decide
        // which extra buttons and which collapse behaviour apply, so it must be set before the
        // first request.
        title = intent.getStringExtra("title")
        // In Kotlin a null String? joined with "" yields the text "null", so a missing extra gives
        // "null" rather than an empty id.
        id = intent.getStringExtra("id") + ""

        sindex_rv.adapter = dataAdapter
        sindex_tab_layout.adapter = tabAdapter
        // Selecting a tab stores the index, rebinds every tab row so only the new one is
        // highlighted, and swaps the list below to that tab's content_list.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            selectedPosition = position
            tabAdapter.notifyDataSetChanged()
            listAdapter.setNewData((tabAdapter.data[position] as NavData).content_list)
        }
        newhome_vp.adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, view, position ->
            var id = (listAdapter.data[position] as Content).id
            var type = (listAdapter.data[position] as Content).video_type

            // video_type picks the extras: "1" sends fragmenttype 1 with videotype 0, "3" sends
            // fragmenttype 1 with videotype 2, and any other value, including null, sends only the
            // id.
            if ("1".equals(type)) {
                startActivity(
                    Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id)
                        .putExtra("fragmenttype", "1").putExtra("videotype", "0")
                )
            } else if ("3".equals(type)) {
                startActivity(
                    Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id)
                        .putExtra("fragmenttype", "1").putExtra("videotype", "2")
                )
            } else {
                startActivity(Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id))
            }
        }

        springview.setType(SpringView.Type.FOLLOW)
        springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // A refresh passes isvp false, so the tabs, selectedPosition and current list are
                // left as they are.
                postData(id, false)
            }

            // Left empty; the footer is disabled just below, so only the header drives loading.
            override fun onLoadmore() {

            }
        })
        springview.setEnableFooter(
            false
        )
        springview.setHeader(DefaultHeader(this))
        // The banner only gets its style here; images and titles arrive in onSuccess, which calls
        // start last.
        sindex_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)

            .setImageLoader(GlideImageLoader())

            .setDelayTime(3000)

            .setIndicatorGravity(BannerConfig.CENTER)

            .setImageLoader(GlideImageLoader())

        // Runs after the adapters are attached, so the first response can fill them directly.
        postData(id, true)
    }

    var id = ""
    // Index of the highlighted tab; starts at 0 to match the first tab's list being shown after
    // the initial load.
    var selectedPosition = 0
    // Grid of shortcut buttons; the IDs 100111, 100222, 100555, 100777, 100888 and 100999 are
    // created locally in onSuccess rather than by the server.
    val dataAdapter = object : BaseQuickAdapter<ButtonData, BaseViewHolder>(R.layout.item_home_btn) {
        override fun convert(helper: BaseViewHolder, item: ButtonData) {
            // Synthetic buttons carry empty titles or fixed labels, so their text is chosen by ID;
            // server buttons show item.title.
            helper.setText(
                R.id.item_home_tv,
                when (item.id) {
                    "100222" -> "收起"
                    "100111" -> "展开"
                    "100777" -> "研词通"
                    "100888" -> "院校库"
                    "100999" -> "研题库"
                    "100555" -> "题库"
                    else -> item.title
                }
            )

            // Synthetic buttons use bundled mipmap icons; every other button loads middle_ids
            // through Glide as its image source.
            when (item.id) {
                "100222" -> helper.setImageResource(R.id.item_home_img, R.mipmap.newhometab2)

                "100111" -> helper.setImageResource(R.id.item_home_img, R.mipmap.newhometab1)
                "100888" -> helper.setImageResource(R.id.item_home_img, R.mipmap.home_yuanxiao_img)
                "100999" -> helper.setImageResource(R.id.item_home_img, R.mipmap.home_tiku_img)
                "100555" -> helper.setImageResource(R.id.item_home_img, R.mipmap.home_danci_img)
                "100777" -> helper.setImageResource(R.id.item_home_img, R.mipmap.home_danci_img)
                else -> Glide.with(mContext).load(item.middle_ids)
                    .into(helper.getView(R.id.item_home_img))
            }


        }
    }
    var tabAdapter = object : BaseQuickAdapter<NavData, BaseViewHolder>(R.layout.item_newbq) {
        override fun convert(helper: BaseViewHolder, item: NavData) {
            var tv1 = helper.getView<TextView>(R.id.item_newbqtv1)
            var tv2 = helper.getView<TextView>(R.id.item_newbqtv2)
            // The indicator's visibility depends on whether this row is the selected tab.
            helper.setGone(R.id.item_newbqiv, helper.layoutPosition == selectedPosition)

            helper.setText(R.id.item_newbqtv1, item.title)
            helper.setText(R.id.item_newbqtv2, item.title)

            // Selected tab text is dark #333333 and bold, others grey #666666 and normal, applied
            // to both text views.
            tv1.setTextColor(if (helper.layoutPosition == selectedPosition) Color.parseColor("#333333") else Color.parseColor("#666666"))
            tv1.setTypeface(Typeface.defaultFromStyle(if (helper.layoutPosition == selectedPosition) Typeface.BOLD else Typeface.NORMAL))
            tv2.setTextColor(if (helper.layoutPosition == selectedPosition) Color.parseColor("#333333") else Color.parseColor("#666666"))
            tv2.setTypeface(Typeface.defaultFromStyle(if (helper.layoutPosition == selectedPosition) Typeface.BOLD else Typeface.NORMAL))

        }
    }
    // Course rows for the selected tab; each row builds its own nested teacher adapter.
    var listAdapter = object : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_newhome_list) {
        override fun convert(viewHolder: BaseViewHolder, bean: Content) {
            viewHolder.setText(R.id.item_newhome_title, bean.title)
            viewHolder.setText(R.id.item_newhome_tag, bean.cate_name)

            try {
                // A price that parses above zero is shown as given, e.g. "19.9"; "0" or text that
                // fails to parse, such as "abc", both show the free label.
                viewHolder.setText(R.id.item_newhome_rtv1, if (bean.price.toDouble() > 0) bean.price else "免费")
            } catch (e: Exception) {
                viewHolder.setText(R.id.item_newhome_rtv1, "免费")
            }
            // Shows how many people are studying, from order_count.
            viewHolder.setText(R.id.item_newhome_time, "共有" + bean.order_count + "人在学习")

            val data = bean.teacher_list
            // A fresh teacher adapter is attached for each bind so a recycled row never keeps the
            // previous course's teachers.
            if (data != null && data.isNotEmpty()) {
                object :
                    BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_newhome_th, data) {
                    override fun convert(helper: BaseViewHolder, item: Teacher) {
                        helper.setText(R.id.item_th_tv, item.name)
                        GlideLoaderUtil.LoadCircleImage(mContext, item.head_img, helper.getView(R.id.item_th_img))
                    }
                }.apply {
                    viewHolder.getView<RecyclerView>(R.id.item_newhome_rv).adapter = this
                }
            } else {
                // Rows with no teachers clear the adapter for the same reason.
                viewHolder.getView<RecyclerView>(R.id.item_newhome_rv).adapter = null
            }
        }
    }

    // Fetches the category data for id; isvp true means a first load that also fills tabs and
    // list.
    fun postData(id: String, isvp: Boolean) {
        OkGo.post<SinDexBean>("https://www.service-host.example/service/home.sindex")
            .tag(this)
            .params("id", id)
            .execute(object : AbsCallback<SinDexBean>() {
                override fun convertResponse(response: okhttp3.Response): SinDexBean? {
                    // A missing body yields null instead of parsing; otherwise the raw JSON is
                    // logged and parsed with Gson.
                    val jsonObject = response.body()?.string() ?: return null
                    Log.e("NEWFENLEI", jsonObject)
                    return Gson().fromJson(jsonObject, SinDexBean::class.java)
                }

                override fun onSuccess(response: Response<SinDexBean>?) {
                    // The refresh header is closed first so it finishes whether or not the data
                    // below is usable.
                    springview.onFinishFreshAndLoad()
                    response?.let {
                        var bean = it.body()
                        var adData = bean.data.ad_data
                        // With no ads the banner's visibility is not changed here.
                        if (adData.isNotEmpty()) {
                            var images = ArrayList<String>()
                            var list = ArrayList<String>()
                            sindex_banner.visibility = View.VISIBLE
                            if (adData != null && !adData.isEmpty()) {
                                for (adBean in adData) {
                                    // list collects each ad's image URL for setImages and images
                                    // collects its banner_title for setBannerTitles.
                                    list.add(adBean.banner)
                                    images.add(adBean.banner_title)
                                }
                                //设置图片集合
                                sindex_banner.setImages(list)
                                //设置标题集合（当banner样式有显示title时）
                                sindex_banner.setBannerTitles(images)
                                //banner设置方法全部调用完毕时最后调用
                                sindex_banner.start()
                            }
                        }

                        // The server list is used as a mutable ArrayList so local buttons can be
                        // appended to it.
                        val button_data = bean.data.button_data as ArrayList<ButtonData>?
                        if (button_data != null && !button_data.isEmpty()) {
                            // This category gets three local shortcuts appended after the server's
                            // buttons.
                            if (title == "同等学力") {
                                button_data.add(ButtonData("100777", "", "", "", "研词通"))
                                button_data.add(ButtonData("100888", "", "", "", "院校库"))
                                button_data.add(ButtonData("100999", "", "", "", "研题库"))
                            }
                            // This category gets one local question-bank shortcut and never the
                            // collapse behaviour below.
                            if (title == "管理类联考") {
                                button_data.add(ButtonData("100555", "", "", "", "题库"))
                            }
                            // Collapsed list: first nine buttons plus an "expand" entry; the full list gets a "collapse" entry
                            var ll = arrayListOf<ButtonData>()
                            // Example: 8 server buttons plus 3 local ones make 11, so ll holds the
                            // first 9 plus expand (10 items) and the full list grows to 12 with
                            // collapse at its end; with 9 or fewer, ll stays empty.
                            if (button_data.size > 9 && title == "同等学力") {
                                for (i in 0 until 9) {
                                    ll.add(button_data.get(i))
                                }
                                ll.add(ButtonData("100111", "", "", "", ""))
                                button_data.add(ButtonData("100222", "", "", "", ""))
                            }


                            // The collapsed list is shown first when it exists; otherwise the
                            // whole list.
                            dataAdapter.setNewData(if (ll.size > 0) ll else button_data)
                            // A new listener is set on each response; it captures this response's
                            // ll and button_data so expand and collapse swap between those two
                            // lists.
                            dataAdapter.setOnItemClickListener { adapter, view, position ->
                                val get = dataAdapter.data[position] as ButtonData
                                when (get.id) {
                                    "100222" -> {
                                        // Collapse, found only at the end of the full list,
                                        // switches back to the nine-plus-expand list.
                                        dataAdapter.setNewData(ll)
                                        return@setOnItemClickListener
                                    }
                                    "100111" -> {
                                        // Expand, found only as the tenth entry of ll, shows the
                                        // full list.
                                        dataAdapter.setNewData(button_data)
                                        return@setOnItemClickListener
                                    }

                                    "100555" -> {
                                        // Both question-bank shortcuts open the same exam
                                        // selection screen with type "3" and cid set to postData's
                                        // id parameter.
                                        startActivity(
                                            Intent(mContext, SelectKaoShiActivity::class.java).putExtra("type", "3")
                                                .putExtra("cid", id)
                                        )
                                        return@setOnItemClickListener

                                    }
                                    "100999" -> {
                                        startActivity(
                                            Intent(mContext, SelectKaoShiActivity::class.java).putExtra("type", "3")
                                                .putExtra("cid", id)
                                        )
                                        return@setOnItemClickListener

                                    }
                                    "100888" -> {
                                        startActivity(
                                            Intent(mContext, SchoolLibraryActivity::class.java)
                                        )
                                        return@setOnItemClickListener

                                    }
                                    "100777" -> {
                                        startActivity(
                                            Intent(mContext, HomeWordActivity::class.java)
                                        )
                                        return@setOnItemClickListener

                                    }
                                    else -> {
                                    }
                                }
                                // Server buttons without open_url open a tab screen by their id
                                // and title; those with one open it in a web view.
                                if (TextUtils.isEmpty(get.open_url)) {
                                    startActivity(
                                        Intent(mContext, NewTabActivity::class.java)
                                            .putExtra("newid", (dataAdapter.data[position] as ButtonData).id)
                                            .putExtra("newtitle", (dataAdapter.data[position] as ButtonData).title)
                                            .putExtra("atype", "")
                                    )
                                } else {
                                    val intent = Intent(mContext, WebViewActivity::class.java)
                                    intent.putExtra("url", get.open_url)
                                    intent.putExtra("title", get.title)
                                    // middle_ids3 is passed as imgUrl along with the page's url,
                                    // title and id.
                                    intent.putExtra("imgUrl", get.middle_ids3)
                                    intent.putExtra("id", get.id)
                                    startActivity(intent)
                                }
                            }
                        }
                        val nav_data = bean.data.nav_data
                        // Tabs and their list are filled only on the first load (isvp true). A
                        // pull-to-refresh leaves the current tabs, selectedPosition and the visible list
                        // unchanged.
                        if (nav_data != null && !nav_data.isEmpty() && isvp) {
                            // setNewData is given the server's list object, and the first tab's
                            // content_list is shown.
                            tabAdapter.setNewData(nav_data)
                            // The first tab's list is shown, matching selectedPosition's starting 0.
                            listAdapter.setNewData(nav_data[0].content_list)
                        }
                    }
                }

                // Failures also close the refresh header and hide the loading indicator so the
                // screen is not left waiting.
                override fun onError(response: Response<SinDexBean>) {
                    super.onError(response)
                    springview.onFinishFreshAndLoad()
                    mLoadingProgress.hide()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hides mLoadingProgress after every request, success or failure.
                    mLoadingProgress.hide()
                }
            })
    }


}
