/*
 * Builds the exam home screen for one subject, whose id comes from the intent. It shows overall
 * progress figures and a grid of top-level module tiles, and four buttons open the wrong-answer
 * list, the collection list, the done questions and the exam records. init styles the screen,
 * wires the listeners and stores the id. onResume fetches the totals and the modules again each
 * time, so the figures refresh when the user comes back from a child screen. The shared state is
 * the id field and dataAdapter, whose grid column count is set only once modules arrive.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.content.Intent
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.modules.Data
import com.ixletor.app.app.bean.modules.ModulesBean
import com.ixletor.app.app.bean.moduletotal.ModuleTotalBean
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.http.HttpResponse
import com.ixletor.app.newmvp.http.HttpUtils
import com.jess.arms.utils.StatusBarUtil
import com.lzy.okgo.model.HttpParams

import kotlinx.android.synthetic.main.activity_kaoshi.*

class KaoShiActivity : BaseActivity<BaseHttpBean>() {


    override fun getLayoutID(): Int {
        return R.layout.activity_kaoshi
    }

    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        status_view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The progress bar's range is 0 to 100; postListDate later feeds data.num into it
        // directly.
        circleProgressBar.setMaxValue(100)
        newtab_fanhui.setOnClickListener {
            finish()
        }
        skst_rv1.adapter = dataAdapter
        // Appending "" turns the nullable extra into a non-null String; in Kotlin a missing extra
        // becomes the text "null" here.
        id = intent.getStringExtra("id") + ""

        skst_llbtn1.setOnClickListener { cuoti(id) }
        skst_llbtn2.setOnClickListener { getCollectList(id) }
        skst_llbtn3.setOnClickListener {
            startActivity(Intent(mContext, KaoShiDetail2Activity::class.java)
                .putExtra("id", id)
                .putExtra("title", "已做题")
            )
        }
        skst_llbtn4.setOnClickListener { startActivity(Intent(mContext, KaoShiJiLuActivity::class.java).putExtra("subjectId", id)) }
        // A module with is_child above zero opens SelectKaoShiActivity with type "1" and passes
        // subject, title and its own id as pid. Any other module opens it with type "2" and only
        // module_id.
        dataAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as Data
            if (data.is_child > 0) {
                startActivity(Intent(mContext, SelectKaoShiActivity::class.java).putExtra("type", "1")
                        .putExtra("subjectId", id)
                        .putExtra("title", data.title)
                        .putExtra("pid", data.exams_module_id.toString()))
            } else {
                startActivity(Intent(mContext, SelectKaoShiActivity::class.java).putExtra("type", "2")
                        .putExtra("module_id", data.exams_module_id.toString()))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        postListDate(id)
        postModule(id)
    }

    fun cuoti(id: String) {
        // The wrong-answer and collection screens share KaoShiDetailActivity; the "posturl" extra
        // names the endpoint it should query.
        startActivity(Intent(mContext, KaoShiDetailActivity::class.java).putExtra("id", id).putExtra("posturl", "exams.wrongList").putExtra("title", "我的错题"))

    }

    fun getCollectList(id: String) {
        // Same target as cuoti, but with the collection endpoint and an extra "sc" flag set to 1.
        startActivity(Intent(mContext, KaoShiDetailActivity::class.java).putExtra("id", id).putExtra("sc", 1).putExtra("posturl", "exams.getCollectList").putExtra("title", "我的收藏"))

    }

    // Requests the subject's top-level modules (pid "0") and fills the tile grid.
    private fun postModule(s: String) {
        val params = HttpParams()
        params.put("subjectId", s)
        params.put("pid", "0")
        HttpUtils.getHttpDate("exams.getMoudles", params, ModulesBean::class.java, object : HttpResponse<ModulesBean> {
            override fun success(t: ModulesBean) {
                // A failed code, a null list or an empty list leaves the grid as it was.
                if (t.code == 1 && t.data != null && t.data.isNotEmpty()) {
                    // at most five columns
                    val i = if (t.data.size < 5) t.data.size else 5
                    val gridLayoutManager = GridLayoutManager(mContext, i)
                    skst_rv1.layoutManager = gridLayoutManager
                    dataAdapter.setNewData(t.data)
                }
            }

            // Network errors are ignored, so the screen keeps its previous contents.
            override fun error(msg: String) {
            }
        })
    }

    // Requests the subject's totals and writes them into the progress ring and the four counters.
    private fun postListDate(s: String) {
        val params = HttpParams()
        params.put("subjectId", s)
        HttpUtils.getHttpDate("exams.getModuleTotal", params, ModuleTotalBean::class.java, object : HttpResponse<ModuleTotalBean> {
            override fun success(categoryBean: ModuleTotalBean) {
                if (categoryBean.code == 1 && categoryBean.data != null) {
                    val data = categoryBean.data
                    // The same num value drives both the ring and the large number, so both always
                    // match.
                    circleProgressBar.progress = data.num
                    skst_num.text = data.num.toString()
                    skst_tv1.text = data.total.toString()
                    skst_tv2.text = data.doNum.toString()
                    skst_tv3.text = data.wrongNum.toString()
                }
            }

            override fun error(msg: String) {
            }
        })
    }

    // Starts empty and is set in init; the button listeners and onResume read this field.
    var id = ""
    // Created with the activity, bound to skst_rv1 in init and refilled by postModule; each tile
    // loads its icon with Glide and shows the module title.
    private val dataAdapter = object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_bankuai) {
        override fun convert(helper: BaseViewHolder, item: Data) {
            Glide.with(this@KaoShiActivity).load(item.icon).into(helper.getView<ImageView>(R.id.bk_img))
            helper.setText(R.id.bk_tv, item.title)
        }
    }
}
