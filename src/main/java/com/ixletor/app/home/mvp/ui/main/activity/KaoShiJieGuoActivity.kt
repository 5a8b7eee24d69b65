/*
 * Shows one user's exam result and the ranking for that paper. `init` reads the paper and user ids
 * from the intent, then `postdata` requests "exams.rank". That one response fills the average
 * score, the first page of the ranking list and the user's own section through `initNow`. Pulling
 * up for more calls `postLoadData`, which appends further "exams.rankList" pages to the same
 * `rankAdapter`. The two buttons call `oldResult`, which loads an earlier result, stores it in
 * `MApplication.examBean` and opens `ExaminationActivity`.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.addis.aliplayer.utils.ToastUtils
import com.ixletor.app.R
import com.ixletor.app.app.MApplication
import com.ixletor.app.app.bean.examination.Examination
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean2
import com.ixletor.app.app.bean.kaoshijieguo.List
import com.ixletor.app.app.bean.kaoshijieguo.Now
import com.ixletor.app.app.bean.kaoshijieguo.TypeData
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.app.utils.M
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.http.HttpResponse
import com.ixletor.app.newmvp.http.HttpUtils
import com.google.gson.Gson
import com.jess.arms.utils.StatusBarUtil
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_kaoshijieguo.*

/*
* 考试排行
* */
class KaoShiJieGuoActivity : BaseActivity<BaseHttpBean>() {
    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        status_view.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        //返回
        newtab_fanhui.setOnClickListener { finish() }
        // Both id extras must be supplied by the caller: `postdata` and the button handlers use
        // `!!` on these fields, so a missing id throws.
        exam_User_Id = intent.getStringExtra("Exam_User_Id")
        exams_Paper_Id = intent.getStringExtra("Exams_Paper_Id")
        isDelect = intent.getBooleanExtra("isDelect", false)
        exam_type = intent.getIntExtra("Exams_Type", 0)
        pid = intent.getIntExtra("pid", 0)
        // The header is disabled, so paging goes through the footer only. The first page of the
        // ranking comes from `postdata`, not from this listener.
        springview2.setEnableHeader(false)
        springview2.setListener(object : SpringView.OnFreshListener {
            // `page` is raised before the request, so the first load-more asks for page 2, the
            // next for page 3, and so on.
            override fun onLoadmore() {
                page++
                springview2.onFinishFreshAndLoad()
                postLoadData()
            }

            // Resets paging to page 1 and re-enables the footer on `springview`, a different view
            // from `springview2`.
            override fun onRefresh() {
                page = 1
                springview.setEnableFooter(true)
                springview2.onFinishFreshAndLoad()
            }
        })
        springview2.setHeader(DefaultHeader(this))
        springview2.setFooter(DefaultFooter(this))
        postdata(exams_Paper_Id!!, exam_User_Id!!)

        // Both buttons reuse the same ids and differ only in the type passed on: this one sends 4
        // and the next sends 2, which `oldResult` treats as a test.
        jieguo_d1.setOnClickListener {
            oldResult(exams_Paper_Id!!, exam_User_Id!!, 4)
        }

        jieguo_d2.setOnClickListener {
            oldResult(exams_Paper_Id!!, exam_User_Id!!, 2)
        }
    }

    //加载更多的数据集合
    private fun postLoadData() {
        // Only `page` and the user id are sent; the paper id is not.
        val params = HttpParams()
        params.put("page", page.toString())
        params.put("exams_users_id", exam_User_Id)
        HttpUtils.postHttpDate("exams.rankList", params, KaoShiJieGuoBean2::class.java, object : HttpResponse<KaoShiJieGuoBean2> {
            override fun success(t: KaoShiJieGuoBean2) {
                // A code other than 1, a null list or an empty list all show the same "all loaded"
                // notice. Network errors are ignored, and `page` stays advanced.
                if (t.code == 1 && t.data != null) {
                    val aDatas = t.data
                    if (aDatas != null && !aDatas.isEmpty()) {
                        // The adapter is set again before appending. `addData` keeps the rows
                        // already loaded, unlike `setNewData` in `postdata`.
                        jieguo_rv2.adapter = rankAdapter
                        rankAdapter.addData(aDatas)
                    } else showInfo("已加载全部数据")
                } else {
                    showInfo("已加载全部数据")
                }

            }

            override fun error(msg: String) {

            }
        })
    }

    // The `exam_type` parameter shadows the field of the same name, so the callbacks below see the
    // value passed by the button. If building `data` throws, the request still goes out with an
    // empty en-params header.
    fun oldResult(paper_id: String, exams_users_id: String, exam_type: Int) {
        var data = ""
        try {
            data = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("paper_id", paper_id, "exams_users_id", exams_users_id))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkGo.post<Examination>("https://www.exam-site.example/service/exams.result")
            .tag(this)
            .headers("oauth-token", Utils.getNewAouthToken())
            .headers("en-params", data)
            .execute(object : AbsCallback<Examination>() {
                override fun onSuccess(response: Response<Examination>) {
                    Log.e("原有考试解析", "${response.body()}")
                    val examinationBean = response!!.body()
                    // Type 2 is a test. Other types first load the recorded user answers onto the
                    // exam data when the result code is 1.
                    if (exam_type != 2 && examinationBean!!.code == 1L) {//2是测试
                        examinationBean!!.data.setUserAnswer()
                        examinationBean.data.setUserAnswerTemp()
                    }
                    // A non-1 code only shows the server message. Otherwise the exam data is
                    // handed over through `MApplication.examBean` before the next screen starts.
                    // `isTest` is true only for type 2, so button d2 opens it as a test and d1
                    // with type 4 does not.
                    if (examinationBean!!.code != 1L) {
                        ToastUtils.show(mContext, examinationBean.msg)
                    } else {
                        MApplication.examBean = examinationBean.data
                        startActivity(
                            Intent(mContext, ExaminationActivity::class.java)
                                    .putExtra("tiku", "tiku")
                                    .putExtra("isTest", exam_type == 2)
                                    .putExtra("exam-start-type", exam_type)
                        )
                    }
                }

                @Throws(Throwable::class)
                override fun convertResponse(response: okhttp3.Response): Examination? {
                    val body = response.body() ?: return null
                    val rows = body.string()
                    Log.e("httpjson", rows)
                    return Gson().fromJson(rows, Examination::class.java)
                }

                override fun onError(response: Response<Examination>) {
                    super.onError(response)
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })
    }


    // These fields are filled from the intent in `init` and read by the request methods.
    private var exam_User_Id: String? = ""
    private var exams_Paper_Id: String? = ""
    private var isDelect: Boolean? = false
    private var exam_type: Int? = 0
    private var pid: Int? = 0
    // Current ranking page, advanced by load-more and reset to 1 by refresh.
    var page = 1
    private fun postdata(paper_id: String, exams_users_id: String) {
        val params = HttpParams()
        params.put("paper_id", paper_id)
        params.put("exams_users_id", exams_users_id)
        // On code 1 with data present, each section is filled only if its part of the response is
        // non-null. An empty ranking list leaves the adapter's current rows in place. Errors are
        // ignored.
        HttpUtils.postHttpDate(
            "exams.rank",
            params,
            KaoShiJieGuoBean::class.java,
            object : HttpResponse<KaoShiJieGuoBean> {
                override fun success(t: KaoShiJieGuoBean) {
                    if (t.code == 1 && t.data != null) {
                        val aData = t.data
                        //平均分
                        val avg = aData.avg
                        if (avg != null) exam_newheader_pjf.text =
                            avg.avg.toString()
                        //排行榜
                        val list = aData.list
                        if (list != null && !list.isEmpty()) {
                            jieguo_rv2.adapter = rankAdapter
                            rankAdapter.setNewData(list)
                        }
                        val now = aData.now
                        if (now != null) initNow(now)
                    }
                }

                override fun error(msg: String) {

                }
            })

    }


    // `progress` sets the maximum of `pb1` while the score sets its fill, so `pb1` shows score
    // against that maximum. `pb2` is fixed to a 0–100 scale.
    private fun initNow(now: Now) {

        //进度
        exam_newheader_pb1.maxValue = now.progress!!.toInt()
        exam_newheader_pb2.maxValue = 100
        //完成度
        exam_newheader_zf.text = now.progress
        exam_newheader_zf2.text = now.progress
        exam_newheader_df.text = now.score
        exam_newheader_df2.text = now.score
        exam_newheader_df3.text = now.score
        exam_newheader_df4.text = now.score
        // The score text is parsed as a double and truncated, e.g. "85.5" gives 85.
        exam_newheader_pb1.progress = now.score!!.toDouble().toInt()
        exam_newheader_zt.text = now.total_count.toString() + ""
        exam_newheader_dd.text = now.right_count
        exam_newheader_dc.text = now.wrong_count
        // The division is done in doubles, so there is no early integer truncation. For example,
        // right 7 of total 10 gives 7.0 / 10.0 * 100 = 70.0, shown as 70. With total 0 and right 0
        // the result is NaN, which `toInt` turns into 0.
        val v =
            now.right_count!!.toDouble() / now.total_count!!.toDouble() * 100
        exam_newheader_pb2.progress = v.toInt()
        exam_newheader_zql.text = "" + v.toInt()
        //各题型
        val vdatas = now.type_data
        // The adapter is attached even when `type_data` is empty, leaving an empty list.
        jieguo_rv.adapter = dataAdapter
        if (vdatas != null && !vdatas.isEmpty()) dataAdapter.setNewData(vdatas)

        //个人排名
        exam_newheader_num.text = now.rank_nomber
        exam_newheader_username.text = now.username
        GlideLoaderUtil.LoadImage(
            this,
            now.userface,
            exam_newheader_img
        )
        // The answer time is parsed as whole seconds and formatted by `getTime`.
        val answerSeconds = now.anser_time!!.toInt()
        exam_newheader_time.text = getTime(answerSeconds)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_kaoshijieguo
    }


    val dataAdapter: com.chad.library.adapter.base.BaseQuickAdapter<TypeData, BaseViewHolder> =
        object : com.chad.library.adapter.base.BaseQuickAdapter<TypeData, BaseViewHolder>(
            R.layout.item_tixing1
        ) {
            override fun convert(helper: BaseViewHolder?, item: TypeData?) {
                helper!!.setText(R.id.item_tx1_tv1, item!!.type_info.question_type_title)
                // Item text has the form "right/total", e.g. "3/5". The same text is written to
                // both `tv2` and `tv3`.
                helper.setText(R.id.item_tx1_tv2, item.right_count.toString() + "/" + item.questions_count)
                val proor1 = item.right_count / item.questions_count
                helper.setText(R.id.item_tx1_tv3,item.right_count.toString()+"/"+item.questions_count)
            }
        }


    val rankAdapter: com.chad.library.adapter.base.BaseQuickAdapter<List, BaseViewHolder> =
        object : com.chad.library.adapter.base.BaseQuickAdapter<List, BaseViewHolder>(
            R.layout.item_tixing2
        ) {
            // Each ranking row shows rank, name, time formatted by `getTime`, score and a circular
            // avatar.
            override fun convert(helper: BaseViewHolder?, item: List?) {
                helper!!.setText(R.id.item_tx2_rank, item!!.rank_nomber.toString())
                helper.setText(R.id.item_tx2_username, item.username.toString())
                helper.setText(R.id.item_tx2_time, getTime(item.anser_time))
                helper.setText(R.id.item_tx2_df, item.score)
                GlideLoaderUtil.LoadCircleImage(
                    this@KaoShiJieGuoActivity, item.userface,
                    helper.getView(R.id.item_tx2_img)
                )
            }
        }


    // Minutes and seconds are not zero-padded. For example, 3725 gives hours 1 and rest 125, so
    // "1:2′5″"; 125 gives "2′5″"; 45 gives "45″". Negative input falls into the last branch, e.g.
    // "-5″".
    fun getTime(totalTime: Int): String {
        var timeStr = ""
        if (totalTime >= 3600) {
            val hours = totalTime / 3600
            val rest = totalTime % 3600
            timeStr = "" + hours + ":" + rest / 60 + "′" + rest % 60 + "″"
        } else if (totalTime < 3600 && totalTime >= 60) {
            val minutes = totalTime / 60
            timeStr = "" + minutes + "′" + totalTime % 60 + "″"
        } else if (totalTime < 60) {
            timeStr = "" + totalTime + "″"
        }
        return timeStr
    }


}
