/*
 * Shows an international-schools screen for an id taken from the launching Intent. init wires up
 * the title, the back button, pull-to-refresh, the banner and two adapters: a button grid that
 * opens web pages and a school list that opens detail screens. postDate posts the id with the
 * shared page counter. Its callback fills the banner from ad_data, replaces the buttons and either
 * replaces or appends schools depending on page. Refresh resets page to 1, load-more increments
 * it, and a failed request rolls it back.
 */
package com.ixletor.app.newmvp.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.home.mvp.view.GlideImageLoader
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.httpbean.newinternational.AdData
import com.ixletor.app.newmvp.httpbean.newinternational.ButtonData
import com.ixletor.app.newmvp.httpbean.newinternational.Data
import com.ixletor.app.newmvp.httpbean.newinternational.NewInternationalBean
import com.ixletor.app.newmvp.httpbean.newinternational.SchoolData
import com.google.gson.Gson
import com.jess.arms.utils.StatusBarUtil
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import okhttp3.ResponseBody

class NewInternationalActivity : BaseActivity<BaseHttpBean>() {
    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
        StatusTextUtils.setLightStatusBar(mContext, true);
        // id may be null, and it is passed unchanged to every request.
        val id = intent.getStringExtra("id")
        findViewById<TextView>(R.id.new_title).setText(intent.getStringExtra("title"))
        findViewById<LinearLayout>(R.id.newtab_fanhui).setOnClickListener { v -> finish() }
        findViewById<SpringView>(R.id.springview).setType(SpringView.Type.FOLLOW);
        findViewById<SpringView>(R.id.springview).setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Re-enables the footer because onSuccess turns it off once a page returns no
                // schools.
                page = 1
                findViewById<SpringView>(R.id.springview).setEnableFooter(true)
                postDate(id)
            }

            override fun onLoadmore() {
                // page is raised before the request is sent; for example, going from 2 to 3, a
                // failure makes onError set it back to 2 so the next load-more asks for page 3
                // again.
                page++
                postDate(id)
            }
        })
        findViewById<SpringView>(R.id.springview).setHeader(DefaultHeader(this));
        findViewById<RecyclerView>(R.id.ni_button_rv).adapter = dataAdapter
        findViewById<RecyclerView>(R.id.ni_school_rv).adapter = schoolAdapter
        // Opens WebViewActivity with the tapped button's url, title, middle_ids3 image, id and
        // webtype "1".
        dataAdapter.onItemClickListener =
            OnItemClickListener { adapter, view, position ->
                val buttonData: ButtonData = dataAdapter.getData()[position]
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("url", buttonData.open_url)
                intent.putExtra("title", buttonData.title)
                intent.putExtra("imgUrl", buttonData.middle_ids3)
                intent.putExtra("id", buttonData.id)
                intent.putExtra("webtype", "1")
                startActivity(intent)
            }
        // Opens NewSchoolDetailActivity with the tapped school's title and id.
        schoolAdapter.onItemClickListener =
            OnItemClickListener { adapter, view, position ->
                val schoolData: SchoolData = schoolAdapter.getData()[position]
                startActivity(
                    Intent(
                        this@NewInternationalActivity,
                        NewSchoolDetailActivity::class.java
                    )
                        .putExtra("title", schoolData.title).putExtra("id", schoolData.id)
                )
            }
        // Sets a circular, centered indicator and a 3000 ms delay; images are set and the banner
        // is started only in onSuccess.
        findViewById<Banner>(R.id.sindex_banner).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            .setImageLoader(
                GlideImageLoader()
            ).setDelayTime(3000).setIndicatorGravity(BannerConfig.CENTER)
            .setImageLoader(GlideImageLoader())
        // The first load uses the initial page value of 1.
        postDate(id)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_new_international;
    }

    /**
     * A one-based page number shared by the refresh and load-more handlers and by the request
     * callback.
     */
    var page = 1
    /**
     * Each school row shows its logo as a circle, its title, and its tuition, teaching method and
     * school system, each with a fixed label prefix.
     */
    private val schoolAdapter: BaseQuickAdapter<SchoolData, BaseViewHolder> =
        object : BaseQuickAdapter<SchoolData, BaseViewHolder>(R.layout.item_international) {
            protected override fun convert(
                helper: BaseViewHolder,
                item: SchoolData
            ) {
                GlideLoaderUtil.LoadCircleImage(
                    mContext,
                    item.app_logo,
                    helper.getView(R.id.item_inter_img)
                )
                helper.setText(R.id.item_inter_title, item.title)
                helper.setText(R.id.item_inter_xuefei, "学费:" + item.tuition)
                helper.setText(R.id.item_inter_fangshi, "授课方式:" + item.learn_way)
                helper.setText(R.id.item_inter_xuezhi, "学制:" + item.edu_system)
            }
        }
    /**
     * Each button cell loads middle_ids with Glide and shows the title.
     */
    private val dataAdapter: BaseQuickAdapter<ButtonData, BaseViewHolder> =
        object : BaseQuickAdapter<ButtonData, BaseViewHolder>(R.layout.item_home_btn) {
            protected override fun convert(
                helper: BaseViewHolder,
                item: ButtonData
            ) {
                Glide.with(mContext)
                    .load(item.middle_ids)
                    .into(helper.getView(R.id.item_home_img))
                helper.setText(R.id.item_home_tv, item.title)
            }
        }

    /***
     * 获取列表数据
     */
    private fun postDate(id: String?) {
        // Sends id, the current page and count "20" with each request; the request is tagged with
        // the activity.
        OkGo.post<NewInternationalBean>("https://www.api-host.example/service/home.nationalMasterIndex")
            .tag(this)
            .params("id", id)
            .params("page", page)
            .params("count", "20")
            .execute(object : AbsCallback<NewInternationalBean?>() {

                // Logs the raw JSON and maps it with Gson; a missing body yields null.
                override fun convertResponse(response: okhttp3.Response): NewInternationalBean? {
                    val body: ResponseBody? = response.body()
                    if (body == null) return null
                    val gson = Gson()
                    val json: String = body.string()
                    Log.e("NEWFENLEI", json)
                    return gson.fromJson(json, NewInternationalBean::class.java)
                }

                override fun onError(response: com.lzy.okgo.model.Response<NewInternationalBean?>) {
                    super.onError(response)
                    mLoadingProgress.hide()
                    // Stops the header or footer animation so the user can pull again.
                    findViewById<SpringView>(R.id.springview).onFinishFreshAndLoad()
                    // The guard keeps page at 1 or higher, so a failed refresh stays on the first
                    // page.
                    if (page > 1) page--
                }

                override fun onFinish() {
                    super.onFinish()
                    mLoadingProgress.hide()
                }

                override fun onSuccess(response: com.lzy.okgo.model.Response<NewInternationalBean?>) {
                    findViewById<SpringView>(R.id.springview).onFinishFreshAndLoad()
                    // Both the body and data are asserted non-null, so a null parse result throws
                    // here.
                    val data: Data = response.body()!!.data
                    val adDatas: List<AdData> = data.ad_data
                    // Images are set and the banner started only when adDatas has items. Once
                    // listIsNotEmpty passes, the banner is made visible even if no images are set.
                    if (listIsNotEmpty(adDatas)) {
                        val banners = ArrayList<Any?>()
                        findViewById<Banner>(R.id.sindex_banner).visibility = View.VISIBLE
                        if (adDatas.isNotEmpty()) {
                            for (a in adDatas) {
                                banners.add(a.banner)
                            }
                            findViewById<Banner>(R.id.sindex_banner).setImages(banners)
                            findViewById<Banner>(R.id.sindex_banner).start()
                        }
                    }
                    // Buttons are replaced on every successful response that has any, including
                    // load-more pages; an empty list leaves the current buttons in place.
                    val buttonDatas: List<ButtonData> = data.button_data
                    if (listIsNotEmpty(buttonDatas)) {
                        dataAdapter.setNewData(buttonDatas)
                    }
                    val schoolDatas: List<SchoolData> = data.school_data
                    if (listIsNotEmpty(schoolDatas)) {
                        // Page 1 replaces the school list and later pages append to it: a refresh
                        // followed by two load-mores calls setNewData on page 1, then addData on
                        // pages 2 and 3.
                        if (page == 1) {
                            schoolAdapter.setNewData(schoolDatas)
                        } else {
                            schoolAdapter.addData(schoolDatas)
                        }
                    } else {
                        // An empty school page turns off load-more until the next refresh turns
                        // the footer back on.
                        findViewById<SpringView>(R.id.springview).setEnableFooter(false)
                    }
                }
            })
    }

}
