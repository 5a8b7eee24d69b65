/*
 * Shows the detail screen for the item named by the "id" and "title" extras, with a header, a
 * major list, a teacher list and a paged news list. init sets up the three adapters and a
 * SpringView for pull-to-refresh and load-more, then calls postDate, which posts id, page and a
 * count of 20 and parses the reply into NewScrollBean. The page field is shared by the SpringView
 * listener and the request callback. Refresh resets it to 1, load-more raises it before the
 * request, and onError lowers it again after a failed load-more. Page 1 replaces the news rows and
 * later pages append to them.
 */
package com.ixletor.app.newmvp.activity

import android.content.Intent
import android.util.Log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.dialog.DYActivityDialog
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.httpbean.newscroll.Major
import com.ixletor.app.newmvp.httpbean.newscroll.NewScrollBean
import com.ixletor.app.newmvp.httpbean.newscroll.News
import com.ixletor.app.newmvp.httpbean.newscroll.Teacher
import com.google.gson.Gson
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import kotlinx.android.synthetic.main.activity_new_school_detail.*

import okhttp3.Response

class NewSchoolDetailActivity : BaseActivity<BaseHttpBean>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_new_school_detail
    }

    /**
     * Binds each News row to its title, cover image and source; the click handler reads the same
     * item back by position from the adapter data.
     */
    var schoolAdapter: com.chad.library.adapter.base.BaseQuickAdapter<News, com.chad.library.adapter.base.BaseViewHolder> = object : BaseQuickAdapter<News, BaseViewHolder>(R.layout.item_ns_school) {
        override fun convert(helper: BaseViewHolder, item: News) {
            helper.setText(R.id.item_ns_school_title, item.title)
            GlideLoaderUtil.LoadImage(mContext, item.cover, helper.getView(R.id.item_ns_school_img))
            helper.setText(R.id.item_ns_school_tv, item.source)
        }
    }

    /**
     * Teacher rows show the name and a circle-cropped head_img; a click opens a dialog built from
     * that teacher's wechat fields.
     */
    var teacherAdapter: com.chad.library.adapter.base.BaseQuickAdapter<Teacher, com.chad.library.adapter.base.BaseViewHolder> = object : BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_ns_teacher) {
        override fun convert(helper: BaseViewHolder, item: Teacher) {
            helper.setText(R.id.item_ns_teacher_name, item.name)
            GlideLoaderUtil.LoadCircleImage(mContext, item.head_img, helper.getView(R.id.item_ns_teacher_img))
        }
    }

    var majorAdapter: com.chad.library.adapter.base.BaseQuickAdapter<Major, com.chad.library.adapter.base.BaseViewHolder> = object : BaseQuickAdapter<Major, BaseViewHolder>(R.layout.item_ns_major) {
        override fun convert(helper: BaseViewHolder, item: Major) {
            helper.setText(R.id.item_ns_majortv, item.title)
        }
    }

    /**
     * Reads the extras, wires the listeners and adapters, then sends the first request with page
     * still at its initial value of 1.
     */
    override fun init() {
        val id = intent.getStringExtra("id")
        val title = intent.getStringExtra("title")
        Log.e("标题", title)
        setTitle(title)

        springview.setType(SpringView.Type.FOLLOW)
        springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                // With page at 1, onSuccess takes the setNewData branch. The footer stays off
                // until page 1 returns news, so a load-more cannot run during a refresh.
                page = 1
                springview.enableFooter = false
                postDate(id)

            }

            override fun onLoadmore() {
                // The page is raised before the request is sent. If page 2 fails, onError sets it
                // back to 1, so the next load-more asks for page 2 again.
                page++
                postDate(id)

            }


        })

        ns_mulv_rv.adapter = majorAdapter
        ns_teacher_rv.adapter = teacherAdapter
        teacherAdapter.setOnItemClickListener { adapter, view, position ->
            val teacher = teacherAdapter.data[position]

            DYActivityDialog(mContext, teacher.wechat_qrcode, teacher.wechat).showDialog()


        }
        ns_yuanxiao_rv.adapter = schoolAdapter
        schoolAdapter.setOnItemClickListener { adapter, view, position ->

            val id = schoolAdapter.data[position].id
            startActivity(
                Intent(mContext, SchoolNewsActivity::class.java).putExtra(
                    "newsid",
                    id
                )
            )

        }
        springview.setHeader(DefaultHeader(this))


        postDate(id)
    }

    /**
     * The news page to request next, starting at 1; it is read when postDate builds its params.
     */
    var page = 1
    private fun postDate(id: String?) {
        OkGo.post<NewScrollBean>("https://www.school-app.example/service/news.schoolInfo").tag(this).params("id", id).params("page", page).params("count", "20").execute(
            object : AbsCallback<NewScrollBean>() {
                override fun convertResponse(response: Response): NewScrollBean? {
                    // A missing body gives a null result instead of a parse attempt.
                    val body = response.body() ?: return null

                    // The body is read once into a string, which is then used both for the log and
                    // for Gson parsing.
                    val toString = body.string()
                    Log.e("NEWFENLEI", toString)


                    return Gson().fromJson<NewScrollBean>(toString, NewScrollBean::class.java)
                }

                override fun onSuccess(response: com.lzy.okgo.model.Response<NewScrollBean>) {
                    // Ends the refresh or load animation first, so it stops even when no list
                    // changes.
                    springview.onFinishFreshAndLoad()

                    val body = response.body()!!
                    val data = body.data

                    GlideLoaderUtil.LoadCircleImage(mContext, data.app_logo, ns_img)
                    ns_title.text = data.title
                    ns_address.text = data.area_name
                    ns_zynum.text = "共" + data.major_count + "个专业"


                    val major_list = data.major_list
                    // When listIsNotEmpty is false, the major adapter keeps its earlier rows;
                    // teachers are handled the same way below.
                    if (listIsNotEmpty(major_list)) {
                        majorAdapter.setNewData(major_list)

                    }

                    val teacher_list = data.teacher_list
                    if (listIsNotEmpty(teacher_list)) {
                        teacherAdapter.setNewData(teacher_list)

                    }

                    val news_list = data.news_list
                    if (listIsNotEmpty(news_list)) {
                        // Page 1 replaces the rows and enables the footer for load-more. A later
                        // page, for example page 3, appends its rows after those from pages 1 and
                        // 2.
                        if (page == 1) {
                            schoolAdapter.setNewData(news_list)
                            springview.enableFooter = true
                        } else {
                            schoolAdapter.addData(news_list)
                        }
                    } else {
                        // When `listIsNotEmpty(news_list)` is false, the footer is switched off,
                        // which stops further load-more calls.
                        springview.setEnableFooter(false)
                    }

                }

                override fun onFinish() {
                    super.onFinish()

                    // Runs after both success and error, so the loading progress is hidden either
                    // way.
                    mLoadingProgress.hide()
                }

                override fun onError(response: com.lzy.okgo.model.Response<NewScrollBean>) {
                    super.onError(response)

                    springview.onFinishFreshAndLoad()
                    // After a failed load-more the page is lowered to the last loaded page. After
                    // a failed first page, the footer that onRefresh turned off is enabled again.
                    if (page > 1) page-- else springview.enableFooter = true
                    mLoadingProgress.hide()
                }
            }
        )
    }
}
