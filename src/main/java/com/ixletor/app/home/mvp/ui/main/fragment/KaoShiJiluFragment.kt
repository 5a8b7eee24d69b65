/*
 * Shows a subject's exam records page by page, and can add a row of module tabs above them. When
 * isks is true, modules are loaded first and the first module's records are requested; otherwise
 * records are requested directly for source_id. Pull-to-refresh, load-more and tab clicks all
 * share page, isxk and source_id, and each reset or advance that state before calling postDate.
 * Tapping a record opens KaoShiJieGuoActivity with that record's ids.
 */
package com.ixletor.app.home.mvp.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.examination.Exam
import com.ixletor.app.app.bean.modules.Data
import com.ixletor.app.app.bean.modules.ModulesBean
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiJieGuoActivity
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.http.HttpResponse
import com.ixletor.app.newmvp.http.HttpUtils
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.model.HttpParams
import kotlinx.android.synthetic.main.fragment_tiku.*

class KaoShiJiluFragment : BaseFragment<BaseHttpBean>() {

    // Starts as the id from the arguments and is sent as pid by postModule. After that it is
    // overwritten with the selected module's id, so postDate uses it as moduleId.
    var source_id: String = ""
    var subjectId: String = ""
    // Index of the selected tab. It starts at 0, which matches postModule loading data[0] first.
    var isxk = 0
    // One-based page number. Page 1 replaces the list and any higher page appends to it.
    var page = 1
    var isks: Boolean = false

    val jiluAdapter = object : BaseQuickAdapter<Exam, BaseViewHolder>(R.layout.item_newjilv) {
        override fun convert(helper: BaseViewHolder, item: Exam) {
            helper.apply {
                val paper_infoBean = item.paper_info
                setText(R.id.newjv_title, paper_infoBean.exams_paper_title)
                setText(R.id.newjv_f1, "考试分数:" + item.score)
                setText(R.id.newjv_f2, "总分数:" + paper_infoBean.score)
            }
        }
    }
    val tabAdapter = object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_kstabtitle) {
        override fun convert(helper: BaseViewHolder, item: Data) {
            // A row counts as selected when its layoutPosition equals isxk. The selected row gets
            // the blue background with white text; the others get a white background with #379DF2
            // text.
            helper.setText(R.id.item_tabtitle, item.title).setBackgroundRes(R.id.item_tabtitle, if (isxk == helper.layoutPosition) R.drawable.background_blue4 else R.drawable.background_white)
                .setTextColor(R.id.item_tabtitle, Color.parseColor(if (isxk == helper.layoutPosition) "#ffffff" else "#379DF2"))
        }
    }

    override fun init() {
        source_id = arguments!!.getString("source_id").toString()
        subjectId = arguments!!.getString("subjectId").toString()
        isks = arguments!!.getBoolean("isks")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun fetchData() {
        super.fetchData()
        springview.type = SpringView.Type.FOLLOW
        // Refresh resets to page 1 and turns the footer back on, because an empty page may have
        // turned it off. Load-more increments page before it sends the request.
        springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                page = 1
                springview.setEnableFooter(true)
                postDate(source_id)
            }

            override fun onLoadmore() {
                page++
                postDate(source_id)
            }
        })
        // Tapping the tab that is already selected does nothing. Any other tab resets paging,
        // loads that module's records and redraws every tab so the highlight moves.
        tabAdapter.setOnItemClickListener { _, _, position ->
            if (isxk != position) {
                isxk = position
                page = 1
                springview.setEnableFooter(true)
                source_id = tabAdapter.data[position].exams_module_id.toString()
                postDate(source_id)
                tabAdapter.notifyDataSetChanged()
            }
        }
        // Decides the first request: the module list when isks is true, records for source_id
        // otherwise.
        if (isks) {
            postModule(subjectId)
        } else {
            postDate(source_id)
        }
        springview.header = DefaultHeader(activity)
        springview.setEnableHeader(true)
        tiku_rv.adapter = jiluAdapter
        jiluAdapter.setOnItemClickListener { _, _, position ->
            val bean = jiluAdapter.data[position] as Exam
            // Any nonzero is_del becomes isDelect = true. Exams_Paper_Id is turned into a String
            // by concatenation, and Exams_Type is always 0.
            val isDelec = bean.is_del != 0
            startActivity(
                Intent(_mActivity as Context, KaoShiJieGuoActivity::class.java)
                .putExtra("Exam_User_Id", bean.exams_users_id)
                .putExtra("Exams_Paper_Id", "" + bean.exams_paper_id)
                .putExtra("pid", bean.pid)
                .putExtra("isDelect", isDelec)
                .putExtra("Exams_Type", 0))
        }
    }

    private fun postModule(subid: String) {
        // The request sends subid as subjectId and the current source_id as pid.
        if (TextUtils.isEmpty(subid)) return
        val params = HttpParams()
        params.put("subjectId", subid)
        params.put("pid", source_id)
        HttpUtils.getHttpDate("exams.getMoudles", params, ModulesBean::class.java, object : HttpResponse<ModulesBean> {
            override fun success(t: ModulesBean) {
                Log.e("标签数据subjectId:" + subid + "--pid:" + source_id, t.toString())
                if (t.code == 1) {
                    // When code is not 1, or data is null, no record request follows.
                    if (t.data == null) return
                    // When Utils.isListNotEmpty returns true, the tabs are shown and the first
                    // module's records are requested. Otherwise the tab row is hidden and records
                    // load by source_id.
                    if (Utils.isListNotEmpty(t.data)) {
                        tiku_tabrv.visibility = View.VISIBLE
                        tiku_tabrv.adapter = tabAdapter
                        tabAdapter.setNewData(t.data)
                        source_id = "" + t.data[0].exams_module_id
                        postDate(source_id)
                    } else {
                        tiku_tabrv.visibility = View.GONE
                        postDate(source_id)
                    }
                }
            }

            override fun error(msg: String) {
                // On failure the tab row is left as the layout has it, and records are requested
                // with the unchanged source_id.
                postDate(source_id)
            }
        })
    }

    fun postDate(module_id: String) {
        // No request is sent when subjectId is empty; log_type is always "2".
        if (TextUtils.isEmpty(subjectId)) return
        val params = HttpParams()
        params.put("subjectId", subjectId)
        params.put("log_type", "2")
        params.put("page", "$page")
        params.put("moduleId", module_id)
        HttpUtils.getHttpDate("exams.getExamsLog", params, Exam::class.java, object : HttpResponse<Exam> {
            override fun success(t: Exam) {
                // The refresh or load-more animation is stopped first, whatever the response
                // holds.
                springview.onFinishFreshAndLoad()
                val list = t.data as ArrayList
                Log.e("考试列表数据", list.toString())
                // Example: page 3 comes back empty. The footer is turned off, pages 1–2 stay on
                // screen and a toast says all records are loaded. If page 1 comes back empty, the
                // list is hidden and the nodata view is shown instead.
                if (Utils.isListNotEmpty(list)) {
                    if (page == 1) {
                        jiluAdapter.setNewData(list)
                    } else {
                        jiluAdapter.addData(list)
                    }
                    nodata!!.visibility = View.GONE
                    tiku_rv!!.visibility = View.VISIBLE
                } else {
                    springview.setEnableFooter(false)
                    if (page == 1) {
                        nodata!!.visibility = View.VISIBLE
                        tiku_rv!!.visibility = View.GONE
                    } else {
                        showInfo("已加载全部记录")
                    }
                }
            }

            override fun error(msg: String) {
                // A failure only stops the animation; page keeps the value that onLoadmore gave
                // it.
                springview.onFinishFreshAndLoad()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiku
    }

    companion object {

        /**
         * Stores the three values that init reads back under the same keys.
         */
        @JvmStatic
        fun newInstance(source_id: String, subjectId: String, isks: Boolean): KaoShiJiluFragment {
            return KaoShiJiluFragment().apply {
                arguments = Bundle().apply {
                    putString("source_id", source_id)
                    putString("subjectId", subjectId)
                    putBoolean("isks", isks)
                }
            }
        }
    }
}
