/*
 * Shows course listings in one of two modes, chosen by whether the "atype" extra is empty. Without
 * atype, the "newid" extra is posted to home.tindex, one tab is built per returned category, and
 * picking a tab swaps in that category's preloaded content list without another request. With
 * atype, a category list is loaded first, each tab is tagged with a category id, and paged course
 * lists are requested for the selected cate_id, with load-more appending pages. The SpringView
 * listeners, tab selection and network callbacks all share page, cate_id and tablistdata.
 */
package com.ixletor.app.newmvp.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.course.FreeCourseSearch
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.public_adapter.FreeSearchCoursesAdapter
import com.ixletor.app.newmvp.activity.school.SchoolClassActivity
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.bean.newtab.Content
import com.ixletor.app.newmvp.bean.newtab.Data
import com.ixletor.app.newmvp.bean.newtab.NewTabBean
import com.ixletor.app.newmvp.bean.newtab.Teacher
import com.ixletor.app.newmvp.httpbean.newfenlei.CateListBean
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jess.arms.utils.StatusBarUtil
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_new_tab.*

import okhttp3.ResponseBody

class NewTabActivity : BaseActivity<BaseHttpBean>(), TabLayout.OnTabSelectedListener{

    /**
     * Categories from the tindex response, in the same order as the tabs built from them, so
     * onTabSelected can index it by tab position.
     */
    var tablistdata: List<Data>? = null

    var listId: String = ""

    var newtitle: String = ""

    /**
     * One-based page of the paged list: set back to 1 on refresh and on tab change, raised by
     * load-more, and lowered again when a load-more request fails.
     */
    var page: Int = 1

    var atype: String = ""

    /**
     * Category of the paged list, taken from the selected tab's tag or from the category titled
     * 全部; request callbacks compare it with a snapshot to drop stale replies.
     */
    var cate_id: String = ""

    var listadaper = FreeSearchCoursesAdapter(6)

   /**
    * Binds tindex Content rows: title, category name, price label, learner count, and a nested
    * horizontal list of teachers.
    */
   var dataAdapter : BaseQuickAdapter<Content,BaseViewHolder> = object :BaseQuickAdapter<Content,BaseViewHolder>(R.layout.item_newhome_list){
       override fun convert(viewHolder: BaseViewHolder, bean: Content) {

           viewHolder.setText(R.id.item_newhome_title, bean.title)

           viewHolder.setText(R.id.item_newhome_tag, bean.cate_name)

           try {
               // Any positive price is shown as a double, so "12" shows as "12.0", while "0", a
               // negative value or a parse failure all show 免费.
               val i = bean.price.toDouble()

               viewHolder.setText(R.id.item_newhome_rtv1,  if (i > 0) "" + i else "免费")

           } catch (e: Exception) {
               viewHolder.setText(R.id.item_newhome_rtv1, "免费")
           }

           viewHolder.setText(R.id.item_newhome_time, "共有" + bean.order_count + "人在学习")

           val teacher_list = bean.teacher_list

           // With no teachers the nested list is cleared and this returns before it gets a new adapter.
           if (teacher_list == null || teacher_list.isEmpty()) {
               viewHolder.getView<RecyclerView>(R.id.item_newhome_rv).adapter = null
               return
           }

           // A new teacher adapter is built on every bind, so a recycled row never keeps the
           // previous item's teachers.
           val view = viewHolder.getView<RecyclerView>(R.id.item_newhome_rv)

           view.adapter = object :BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_newhome_th, teacher_list){
               override fun convert(helper: BaseViewHolder, item: Teacher) {
                   helper.setText(R.id.item_th_tv, item.name)

                   GlideLoaderUtil.LoadCircleImage(mContext, item.head_img, helper.getView<View>(R.id.item_th_img) as ImageView)
               }
           }

       }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_new_tab
    }

    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)

        val newid = intent.getStringExtra("newid")

        newtitle = intent.getStringExtra("newtitle")

        atype = intent.getStringExtra("atype")

        Log.e("NEWID",newid)

        newtab_fanhui.setOnClickListener {
           finish()
        }

        new_title.text = newtitle

        // Refresh starts again at page 1 and enables the footer only in atype mode, because the
        // tindex data arrives in one response and has no pages.
        springview.setType(SpringView.Type.FOLLOW)

        springview.setListener(object :SpringView.OnFreshListener{
            override fun onRefresh() {
                page = 1

                springview.setEnableFooter(!TextUtils.isEmpty(atype))

                if (TextUtils.isEmpty(atype)) {
                    postFenlei(newid)
                } else {
                    postListDate()
                }
            }

            // The page is raised before the request; onError lowers it again, so the next
            // load-more asks for the same page.
            override fun onLoadmore() {
                page ++
                postListDate()
            }

        })
        // The footer stays off until a tab is selected in atype mode, where onTabSelected turns it
        // on.
        springview.setEnableFooter(false)

        springview.setHeader(DefaultHeader(this))

        tab_layout.addOnTabSelectedListener(this)

        val manager = LinearLayoutManager(this)

        manager.orientation =LinearLayoutManager.VERTICAL

        recycle_view.layoutManager = manager

        springview.setBackgroundColor(Color.parseColor("#f0f0f0"))

        // Without atype the tabs come from the category index; otherwise a paged course list per category
        if (TextUtils.isEmpty(atype)) {
            recycle_view.adapter = dataAdapter
            springview.setEnableFooter(false)
            postFenlei(newid)
        } else {
            recycle_view.adapter = listadaper
            // In this mode, tabs and the first list come from postType, which in turn triggers
            // postListDate.
            postType()

            // Opens the chosen paged course with fragmenttype "2" and videotype "0".
            listadaper.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as FreeCourseSearch?
                val id = data!!.id
                val bannerPath = data.cover
                startActivity(Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id).putExtra("fragmenttype", "2").putExtra("videotype","0"))
            })
        }

        // Maps video_type to extras: "1" sends videotype "0", "3" sends videotype "2", and any
        // other value sends only the id.
        dataAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
            val data = adapter.getItem(position) as Content?
            val thairoute = data!!.video_type
            val id = data.id

            if ("1" == thairoute) {
                startActivity(Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id).putExtra("fragmenttype", "1").putExtra("videotype", "0"))
            } else if ("3" == thairoute) {
                startActivity(Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id).putExtra("fragmenttype", "1").putExtra("videotype","2"))
            } else {
                startActivity(Intent(mContext, SchoolClassActivity::class.java).putExtra("id", id))
            }
        })
    }

    /**
     * Overload used in tindex mode: it replaces the rows with a category's preloaded list and
     * makes no request.
     */
    private fun postListDate(list:List<Content>?){
            dataAdapter.setNewData(list)
    }

    private fun postListDate() {
        // Snapshot of the category this request is for, so a reply that arrives after the user has
        // switched tabs can be recognised.
        val requestCateId = cate_id
        OkGo.post<FreeCourseSearch>("https://www.course-app.example/service/course.getPaperCourseList")
                .tag(this)
                .params("keyword", "")
                .params("cate_id", cate_id)
                .params("page", page)
                .params("count", "10")
                .headers("oauth-token", Utils.getNewAouthToken())
                .execute(object :AbsCallback<FreeCourseSearch>(){
                    override fun onSuccess(response: Response<FreeCourseSearch>) {
                        springview.onFinishFreshAndLoad()
                        mLoadingProgress.hide()
                        // The spring animation and loading view are stopped first, so a dropped
                        // stale reply doesn't leave them running.
                        if (requestCateId != cate_id) {
                            return
                        }
                        val createBean = response.body()
                        Log.e("NEWTYPE", createBean.toString())

                        if (createBean != null) {
                            val data1 = createBean.data as ArrayList<FreeCourseSearch>
                            // Page 1 replaces the list and later pages are appended; with count
                            // 10, loading page 3 appends the third batch of up to ten courses.
                            if (page == 1) {
                                listadaper.setNewData(data1)
                            } else {
                                listadaper.addData(data1)
                            }
                        }
                    }

                    override fun convertResponse(response: okhttp3.Response): FreeCourseSearch? {
                        val string = response.body()?.string()
                        return Gson().fromJson(string, FreeCourseSearch::class.java)

                    }
                    override fun onError(response: Response<FreeCourseSearch>) {
                        super.onError(response)
                        springview.onFinishFreshAndLoad()
                        mLoadingProgress.hide()
                        // The page is rolled back only for a failed load-more on the current
                        // category; a stale failure must not change the page of the new tab.
                        if (page > 1 && requestCateId == cate_id) {
                            page--
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        mLoadingProgress.hide()
                    }
                })
    }

    /**
     * Loads the tab categories for atype mode with a fixed id of "1", builds the tabs, then
     * requests the first page.
     */
    private fun postType() {
        OkGo.post<CateListBean>("https://www.course-app.example/service/home.getCateList")
                .tag(this)
                .params("id", "1")
                .headers("oauth-token", Utils.getNewAouthToken())
                .execute(object : AbsCallback<CateListBean>(){
                    override fun onSuccess(response: Response<CateListBean>) {
                        mLoadingProgress.hide()
                        val createBean = response.body()
                        Log.e("NEWTYPE", createBean.toString())
                        if (createBean != null) {
                            val data = createBean.data

                            if (listIsNotEmpty(data)) {
                                for (beanX in data) {
                                    // Adding the first tab to an empty TabLayout selects it, which
                                    // runs onTabSelected and sets cate_id to that tab's id. The
                                    // category titled 全部 then overrides it, so the request below
                                    // uses 全部 when it exists, and the stale check drops the
                                    // earlier reply.
                                    if (beanX.title == "全部") {
                                        cate_id = beanX.id
                                    }
                                    val tab = tab_layout.newTab().setText(beanX.title).setTag(beanX.id)
                                    tab_layout.addTab(tab)
                                }
                                postListDate()
                            }

                        }
                    }

                    override fun convertResponse(response: okhttp3.Response): CateListBean? {

                        val string = response.body()?.string()
                        return Gson().fromJson(string, CateListBean::class.java)
                    }
                    override fun onError(response: Response<CateListBean>) {
                        super.onError(response)
                        mLoadingProgress.hide()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        mLoadingProgress.hide()
                    }
                })
    }

    /**
     * The parameter shadows the cate_id field and is sent as "id"; unlike the other requests, this
     * one sends no oauth-token header.
     */
    fun postFenlei(cate_id: String) {
        OkGo.post<NewTabBean>("https://www.course-app.example/service/home.tindex")

                .tag(this)
                .params("id", cate_id)
                .execute(object : AbsCallback<NewTabBean>(){
                    override fun convertResponse(response: okhttp3.Response): NewTabBean? {
                        val body: ResponseBody = response.body() ?: return null
                        val string = body.string()
                        Log.e("NEWFENLEI",string)
                        return Gson().fromJson(string, NewTabBean::class.java)
                    }

                    override fun onError(response: Response<NewTabBean>) {
                        super.onError(response)
                        springview.onFinishFreshAndLoad()
                        mLoadingProgress.hide()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        mLoadingProgress.hide()
                    }


                    // The loading view is hidden in onFinish, so this only stops the spring
                    // animation before rebuilding the tabs.
                    override fun onSuccess(response: Response<NewTabBean>?) {
                        springview.onFinishFreshAndLoad()
                        val createBean = response!!.body()
                        tablistdata = createBean!!.data
                        if (tablistdata != null) {
                            if (!tablistdata!!.isEmpty()) {
                                // The first category's list is shown at once, because selecting
                                // tab 0 below does not fire onTabSelected when it is already
                                // selected.
                                postListDate(tablistdata!![0].content_list)
                                var selecposition = 0
                                // Tabs are cleared first so that a pull-to-refresh rebuilds them
                                // instead of duplicating them.
                                tab_layout.removeAllTabs()
                                for ((i, data) in tablistdata!!.withIndex()) {
                                    tab_layout.addTab(tab_layout.newTab().setText(data.title).setTag(data.id))
                                    // Selects the tab whose title equals the "newtitle" extra. For
                                    // titles [A, B, C] and newtitle "B", index 1 is selected,
                                    // which fires onTabSelected and shows B's list. With no match,
                                    // index 0 stays selected.
                                    if (newtitle == data.title) {
                                        selecposition = i
                                    }
                                }
                                tab_layout.getTabAt(selecposition)!!.select()
                            }
                        }
                    }
                })
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * In tindex mode the preloaded list at the tab's position is shown; in atype mode the paged
     * list is reset for the tab's category id.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (TextUtils.isEmpty(atype)) {
            postListDate(tablistdata!![tab!!.position].content_list)
        } else {
            page = 1
            cate_id = tab!!.tag as String
            springview.setEnableFooter(true)
            postListDate()
        }
    }
}
