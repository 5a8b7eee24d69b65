/*
 * Lists the question-bank categories as tabs. `init` styles the status bar and starts one GET
 * request for a fixed category id. On success, each returned entry becomes a `TiKuFragment` page
 * built from its `subject_id` and titled with its title. The pages are then bound to the pager and
 * the tab strip. The loading indicator is hidden on success, on error and again on finish.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import android.util.Log

import androidx.core.content.ContextCompat

import com.ixletor.app.R
import com.ixletor.app.app.bean.FragmentBean
import com.ixletor.app.app.bean.tiku.TiKuBean
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.main.fragment.TiKuFragment
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.google.gson.Gson
import com.jess.arms.utils.StatusBarUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import kotlinx.android.synthetic.main.activity_ti_ku.*

/*题库*/
class TiKuActivity : BaseActivity<BaseHttpBean>() {
    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        status_view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        newtab_fanhui.setOnClickListener { finish() }
        postListDate()
    }

    // The category id is hard-coded to "107". Only the auth token header is sent, with no
    // en-params header.
    private fun postListDate() {
        OkGo.get<TiKuBean>("https://www.exam-site.example/service/exams.getCategory")
            .tag(this)
            .params("cate_id", "107")
            .headers("oauth-token", Utils.getNewAouthToken())
            .execute(object : AbsCallback<TiKuBean>() {
                override fun onSuccess(response: Response<TiKuBean>) {
                    mLoadingProgress.hide()
                    val datas = response!!.body()
                    Log.e("TIKULIST", "$datas")
                    val aBeans = ArrayList<FragmentBean>()
                    // A null body or null data list still installs an adapter, with no pages, so
                    // the tabs come out empty.
                    if (datas != null) {
                        datas.data?.forEach {
                            // The `!!` makes a null result from `newInstance` throw here instead
                            // of adding an empty tab.
                            aBeans.add(FragmentBean(it.title, TiKuFragment.newInstance(it.subject_id.toString())!!))
                        }
                    }
                    projectPager.adapter = VPFragmentAdapter(supportFragmentManager, aBeans)
                    projectPager.offscreenPageLimit = 0
                    tabs.setupWithViewPager(projectPager)
                }

                @Throws(Throwable::class)
                override fun convertResponse(response: okhttp3.Response): TiKuBean? {
                    val body = response.body() ?: return null
                    val rows = body.string()
                    return Gson().fromJson(rows, TiKuBean::class.java)
                }

                override fun onError(response: Response<TiKuBean>) {
                    super.onError(response)
                    mLoadingProgress.hide()
                }

                // `onFinish` runs after either outcome, so `hide` may be called twice. The extra
                // call repeats the hide.
                override fun onFinish() {
                    super.onFinish()
                    mLoadingProgress.hide()
                }
            })

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ti_ku
    }

}
