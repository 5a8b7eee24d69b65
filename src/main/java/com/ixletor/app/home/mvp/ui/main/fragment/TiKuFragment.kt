/*
 * Shows one category's exam papers as a two-level expandable list and starts an exam when the user
 * picks a paper. newInstance stores the category id in the argument bundle, onActivityCreated
 * copies it into cate_id, and postDate sends it to the server. postDate's reply becomes parent
 * rows (ClassTikuSubjectItem), each holding child rows (ClassTiku2SubjectItem), for TikuAdapter. A
 * tapped item leads to login, to the purchase screen, or to popWindow. The popup's callback calls
 * postShiTi, which loads the paper, stores it in MApplication.examBean and opens
 * ExaminationActivity.
 */
package com.ixletor.app.home.mvp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixletor.addis.aliplayer.utils.ToastUtils
import com.ixletor.app.R
import com.ixletor.app.app.MApplication
import com.ixletor.app.app.bean.examination.Examination
import com.ixletor.app.app.bean.examination.MExamBean
import com.ixletor.app.app.bean.tiku2.ClassTiku2SubjectItem
import com.ixletor.app.app.bean.tiku2.ClassTikuSubjectItem
import com.ixletor.app.app.bean.tiku2.PagerListBean
import com.ixletor.app.app.listener.OnKaoShi
import com.ixletor.app.app.popupwindow.ExamInfoNopPopWindow
import com.ixletor.app.app.utils.PreferenceUtil
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity
import com.ixletor.app.home.mvp.ui.main.activity.TikuAdapter
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamBuyActivity
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.google.gson.Gson
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_tiku.*

class TiKuFragment : BaseFragment<BaseHttpBean>() {
    // Created inside fetchData, so it is usable only after fetchData has run at least once.
    lateinit var popWindow: ExamInfoNopPopWindow
    // Empty until onActivityCreated fills it, then sent unchanged as the cate_id query parameter
    // of every list request.
    var cate_id=""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the fragment was built without arguments; newInstance always sets them.
        // A missing key gives null, and toString turns that null into the text "null".
        cate_id=arguments!!.getString("cate_id").toString()
        // Called here rather than earlier because fetchData wires springview and tiku_rv, which
        // need the inflated view.
        fetchData()
    }
    override fun init() {

    }

    // Starts empty; postDate's onSuccess replaces its whole content through setNewData.
    var tiduAdapter = TikuAdapter(ArrayList())
    override fun fetchData() {
        super.fetchData()
        springview.setType(SpringView.Type.FOLLOW)
        // Pull-to-refresh and load-more both call postDate, which asks for the same category list
        // and replaces the data. Refresh also switches the footer back on.
        springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                springview.setEnableFooter(true)
                postDate()
            }

            override fun onLoadmore() {
                postDate()
            }

        })
        // The callback hands the MExamBean chosen in the popup to postShiTi, which starts the
        // paper request.
        popWindow = ExamInfoNopPopWindow(mContext, 1, 0, object : OnKaoShi {
            override fun OnKaoShiType(type: MExamBean) {
                postShiTi(type)
            }
        })
        springview.setHeader(DefaultHeader(activity))
        tiku_rv.adapter = tiduAdapter
        // Any missing or empty oauth_token sends the user to login, and nothing else happens. A
        // null item is ignored. For a price of 30 with is_buy 0 the purchase screen opens; a price
        // of 0, or any price with is_buy 1, shows the popup instead.
        tiduAdapter.setOnMaxBeanListener {
            if (TextUtils.isEmpty(
                    PreferenceUtil.getInstance(activity).getString(
                        "oauth_token",
                        null
                    )
                )
            ) {
                startActivity(Intent(mContext, LoginActivity::class.java))

            }else if (it!=null){

                if(it.price>0&&it.is_buy==0){
                    val intent = Intent(mContext, ExamBuyActivity::class.java)
                    // The bean goes into the intent as a Serializable extra under the key
                    // "examBean".
                    intent.putExtra("examBean", it as Serializable)
                    startActivity(intent)
                }else{
                    popWindow.setData(it)
                    popWindow.show(activity)
                }

            }

        }
        // Initial load of the list, run once the listeners above are in place.
        postDate()

    }
    private fun postShiTi(bean: MExamBean) {

        // Posts the paper id with exam type "2" and the user's oauth token. An exams_users_id of 0
        // is sent as an empty string, while for example 57 is sent as "57".
        OkGo.post<Examination>("https://www.exam-portal.example/service/exams.getPaperInfo").tag(this)
            .params("paper_id", bean.exams_paper_id)
            .params("exams_type", "2")
            .params(
                "exams_users_id",
                if (bean.exams_users_id != 0) bean.exams_users_id.toString() + "" else ""
            )
            .headers(
                "oauth-token",
                Utils.getNewAouthToken()
            )

            .execute(object : AbsCallback<Examination>() {
                override fun convertResponse(response: okhttp3.Response): Examination? {
                    // A missing body yields null; otherwise the body text is read once, logged,
                    // and parsed by Gson.
                    if (response.body() == null) return null

                    val string = response.body()?.string() ?: return null
                    Log.e("TIKULIST2", string)
                    return Gson().fromJson(string, Examination::class.java)
                }

                override fun onError(response: Response<Examination>) {
                    super.onError(response)
                    // The loading indicator is hidden both here and in onFinish, so it closes
                    // whether or not the request fails.
                    mLoadingProgress.hide()

                }

                override fun onFinish() {
                    super.onFinish()
                    mLoadingProgress.hide()
                }

                override fun onSuccess(response: Response<Examination>) {
                    // Stops the spring view animation, even though this request comes from the
                    // popup and not from a pull.
                    springview.onFinishFreshAndLoad()
                    val body = response.body()
                    Log.e("考试数据", body.toString())

                    // Only a code of 1 counts as success. Any other code shows the server's msg as
                    // a toast and opens nothing.
                    if (body.code == 1L) {
                        // The paper data travels through this application-wide field; the intent
                        // below carries only string and boolean flags.
                        MApplication.examBean = body.data
                        startActivity(
                            Intent(mContext, ExaminationActivity::class.java).putExtra(
                                "tiku",
                                "tiku"
                            ).putExtra("isTest", true)
                                .putExtra("exam-start-type", "2")
                        )

                    } else {

                        ToastUtils.show(mContext, body.msg)
                    }
                }
            })
    }
    // Fetches every paper group for cate_id as a GET request tagged with this fragment, then
    // rebuilds the adapter's content from the reply.
    private fun postDate() {
        val post = OkGo.get<PagerListBean>("https://www.exam-portal.example/service/exams.getMbaPaperList").tag(this)
            .params("cate_id",cate_id)
        post.execute(object : AbsCallback<PagerListBean>() {
            override fun convertResponse(response: okhttp3.Response): PagerListBean? {
                if (response.body() == null) return null
                val string = response.body()?.string() ?: return null
                Log.e("TIKULIST2", string)

                return Gson().fromJson(string, PagerListBean::class.java)

            }

            override fun onError(response: Response<PagerListBean>) {
                super.onError(response)
                // On failure the refresh or load animation is ended here, because onSuccess, which
                // normally ends it, does not run.
                springview.onFinishFreshAndLoad()
                mLoadingProgress.hide()

            }

            override fun onFinish() {
                super.onFinish()
                mLoadingProgress.hide()
            }

            override fun onSuccess(response: Response<PagerListBean>) {
                springview.onFinishFreshAndLoad()
                val body = response.body()

                Log.e("看看数据", body.toString())

                // Each server group becomes one parent row, and its papers become that row's
                // children. Two groups with 3 and 0 papers give two parent rows: the first has 3
                // children, and the second still appears with none.
                val list: MutableList<MultiItemEntity> = mutableListOf()
                val body1 = body.data
                for (title in body1) {
                    val base_tiku_list1 = title.data
                    val classTikuSubjectItem =
                        ClassTikuSubjectItem(title)
                    // A null or empty data list adds no children but keeps the parent row.
                    if (title.data!=null&&!title.data.isEmpty()){
                        for (bean in base_tiku_list1) {
                            val classTiku2SubjectItem =
                                ClassTiku2SubjectItem(bean)
                            classTikuSubjectItem.addSubItem(classTiku2SubjectItem)
                        }
                    }


                    list.add(classTikuSubjectItem)

                }
                // Replaces everything shown, so load-more does not append to the earlier rows.
                tiduAdapter.setNewData(list)
            }
        })
    }
    companion object {
        @JvmStatic
        fun newInstance(cate_id:String): TiKuFragment {
            val teacherFragment = TiKuFragment()
            val bundle = Bundle()
            bundle.putString("cate_id",cate_id)
            teacherFragment.arguments = bundle
            return teacherFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tiku
    }


}
