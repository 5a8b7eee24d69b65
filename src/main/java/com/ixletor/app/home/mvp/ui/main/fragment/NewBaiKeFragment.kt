/*
 * Shows a paged audio list, a course-image strip and a recommended list, filtered by category tabs
 * that are built from the server response. fetchData wires the pull-to-refresh view, the three
 * adapters and the tab listener, then requests the first page. Refresh, load-more and tab
 * selection all change the shared page and cateId fields and then call postDate. postDate posts
 * those values with a fixed count of 20, and its success callback fills every list from one
 * response. Audio items are replaced on page 1 and appended on later pages.
 */
package com.ixletor.app.home.mvp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.newmvp.audio.AudioActivity
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.httpbean.newbaike.AudioData
import com.ixletor.app.newmvp.httpbean.newbaike.CourseData
import com.ixletor.app.newmvp.httpbean.newbaike.NewBaiKBean
import com.ixletor.app.newmvp.httpbean.newbaike.RecommendData
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

import kotlinx.android.synthetic.main.fragment_newbaike.*


class NewBaiKeFragment : BaseFragment<BaseHttpBean>(), TabLayout.OnTabSelectedListener {


    // Page sent as "page" on each request; 1 means the next audio response replaces the list
    // instead of appending to it.
    var page = 1
    // Category sent as "cateid"; it stays "1" until a tab is selected and then takes that tab's
    // tag.
    var cateId = "1"

    // Recommended rows show the title, the play count with a "次播放" suffix and the cover; the whole
    // list is replaced on every non-empty response.
    var recommendAdapter: BaseQuickAdapter<RecommendData, BaseViewHolder> = object : BaseQuickAdapter<RecommendData, BaseViewHolder>(R.layout.item_newbk) {
        override fun convert(viewHolder: BaseViewHolder, bean: RecommendData) {
            viewHolder.setText(R.id.item_newbk_title, bean.title)
            viewHolder.setText(R.id.item_newbk_tname, bean.readcount + "次播放")
            GlideLoaderUtil.LoadImage(mContext, bean.cover, viewHolder.getView(R.id.item_newbk_img))
        }
    }

    // Audio rows reuse the recommended layout but hide item_newbk_img_bq and put the newbkvip
    // drawable left of the title.
    var audioAdapter: BaseQuickAdapter<AudioData, BaseViewHolder> = object : BaseQuickAdapter<AudioData, BaseViewHolder>(R.layout.item_newbk) {
        override fun convert(viewHolder: BaseViewHolder, bean: AudioData) {
            viewHolder.setText(R.id.item_newbk_title, bean.title)
            viewHolder.setText(R.id.item_newbk_tname, bean.readcount + "次播放")
            viewHolder.setGone(R.id.item_newbk_img_bq, true)
            val titlt = viewHolder.getView<View>(R.id.item_newbk_title) as TextView
            val drawable = resources.getDrawable(R.mipmap.newbkvip)
            // setCompoundDrawables draws with the bounds it is given, so without setBounds the
            // icon would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            titlt.setCompoundDrawables(drawable, null, null, null)
            titlt.compoundDrawablePadding = 8
            GlideLoaderUtil.LoadImage(mContext, bean.cover, viewHolder.getView(R.id.item_newbk_img))
        }

    }

    // Course items only load a rounded cover into item_newbk_i; no text is bound.
    var imgAdapter: BaseQuickAdapter<CourseData, BaseViewHolder> = object : BaseQuickAdapter<CourseData, BaseViewHolder>(R.layout.item_newbk_img) {
        override fun convert(viewHolder: BaseViewHolder, bean: CourseData) {
            GlideLoaderUtil.LoadRoundImage(mContext, bean.cover, viewHolder.getView(R.id.item_newbk_i))
        }
    }

    override fun init() {

    }

    // The view exists by this point, so the synthetic view references used in fetchData resolve.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fetchData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_newbaike
    }


    override fun fetchData() {
        super.fetchData()
        springview.setType(SpringView.Type.FOLLOW)
        springview.listener = object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // Refresh re-enables the footer because an earlier empty page may have turned
                // load-more off.
                page = 1
                springview.setEnableFooter(true)
                postDate()
            }

            override fun onLoadmore() {
                // page is incremented before the request; for example, two load-mores after the
                // first page ask for page 3.
                page++
                postDate()
            }

        }

        springview.header = DefaultHeader(activity)
        newbk_jjrv.adapter = recommendAdapter
        newbk_qbrv.adapter = audioAdapter
        newbi_imgrv.adapter = imgAdapter

        // Any audio row opens AudioActivity, and the tapped item is not passed in the intent.
        audioAdapter.setOnItemClickListener { _, _, _ -> startActivity(Intent(mContext, AudioActivity::class.java)) }
        newbk_tab_layout.addOnTabSelectedListener(this)
        postDate()
    }

    // The request is tagged with this fragment; convertResponse parses the JSON, and both onError
    // and onFinish hide the loading progress.
    fun postDate() {
        OkGo.post<NewBaiKBean>("https://api.learning.example/service/audio.index").tag(this)
                .params("cateid", cateId)
                .params("page", page.toString())
                .params("count", "20")
                .execute(object : AbsCallback<NewBaiKBean>() {
                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response): NewBaiKBean? {
                        // A missing body yields null, so onSuccess receives a null body and
                        // returns without touching the lists.
                        val data = response.body()?.string() ?: return null
                        Log.e("NEWBAIKE", data)
                        return Gson().fromJson(data, NewBaiKBean::class.java)
                    }

                    override fun onError(response: Response<NewBaiKBean>) {
                        super.onError(response)
                        mLoadingProgress.hide()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        mLoadingProgress.hide()
                    }

                    override fun onSuccess(response: Response<NewBaiKBean>) {
                        val body = response.body() ?: return
                        val audioData = body.data.audio_data
                        // An empty audio page turns the footer off; for example, if page 4 is
                        // empty, load-more stays disabled until a refresh turns it back on.
                        if (listIsNotEmpty(audioData)) {
                            springview.setEnableFooter(true)
                            if (page == 1) {
                                audioAdapter.setNewData(audioData)
                            } else {
                                audioAdapter.addData(audioData)
                            }
                        } else
                            springview.setEnableFooter(false)
                        // Course and recommended lists are replaced only when non-empty, so an
                        // empty response keeps what was shown before.
                        if (listIsNotEmpty(body.data.course_data)) {
                            imgAdapter.setNewData(body.data.course_data)
                        }
                        if (listIsNotEmpty(body.data.recommend_data)) {
                            recommendAdapter.setNewData(body.data.recommend_data)

                        }
                        // Tabs are built only while the layout has none, so later pages and
                        // refreshes never add duplicate tabs.
                        if (listIsNotEmpty(body.data.cate_data) && newbk_tab_layout.tabCount == 0) {
                            for (x in body.data.cate_data) {
                                newbk_tab_layout.addTab(newbk_tab_layout.newTab().setText(x.title).setTag(x.id))
                            }
                        }

                    }
                })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // each tab's tag holds its category id
        Log.e("NEWBKID", tab.tag as String)
        cateId = tab.tag as String
        // Resetting page to 1 makes the new category's audio replace the old list, and later
        // load-mores keep the new cateId.
        page = 1
        postDate()
    }


    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        @JvmStatic
        fun newInstance(): NewBaiKeFragment {
            return NewBaiKeFragment()
        }
    }
}
