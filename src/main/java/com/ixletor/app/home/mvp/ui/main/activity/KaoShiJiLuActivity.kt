/*
 * Shows a subject's exam records as a tabbed pager: a first tab covering every module, then one
 * tab per top-level module. init styles the status bar and title, sets the back button and calls
 * postModule with the "subjectId" extra. The tabs and pages are built only when the module request
 * succeeds, so the pager stays empty until the reply arrives or if the request fails.
 */
package com.ixletor.app.home.mvp.ui.main.activity

import androidx.core.content.ContextCompat

import com.ixletor.app.R
import com.ixletor.app.app.bean.FragmentBean
import com.ixletor.app.app.bean.modules.ModulesBean
import com.ixletor.app.app.utils.StatusTextUtils
import com.ixletor.app.home.mvp.ui.main.fragment.KaoShiJiluFragment
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.http.HttpResponse
import com.ixletor.app.newmvp.http.HttpUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.utils.StatusBarUtil
import com.lzy.okgo.model.HttpParams

import kotlinx.android.synthetic.main.activity_ti_ku.*

class KaoShiJiLuActivity : BaseActivity<BaseHttpBean>() {


    override fun getLayoutID(): Int {
        return R.layout.activity_ti_ku
    }

    override fun init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null)
        StatusTextUtils.setLightStatusBar(mContext, true)
        status_view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        new_title.text = "考试记录"
        newtab_fanhui.setOnClickListener {
            finish()
        }
        postModule(intent.getStringExtra("subjectId"))
    }

    private fun postModule(s: String?) {
        val params = HttpParams()
        params.put("subjectId", s)
        params.put("pid", "0")
        HttpUtils.getHttpDate("exams.getMoudles", params, ModulesBean::class.java, object : HttpResponse<ModulesBean> {
            override fun success(t: ModulesBean) {
                if (t.code == 1 && t.data != null) {
                    val titleList = ArrayList<FragmentBean>()
                    // The leading tab passes module id "0" and a false is-child flag. The s!!
                    // throws if the "subjectId" extra was absent.
                    val fragment = KaoShiJiluFragment.newInstance("0", s!!, false)
                    titleList.add(FragmentBean("全部", fragment))

                    t.data.forEach {
                        val title =it.title
                        // Each module tab passes the module's id, the subject id and whether
                        // is_child is above zero.
                        val fragment1 = KaoShiJiluFragment.newInstance(it.exams_module_id.toString(), s!!, it.is_child>0)
                        titleList.add(FragmentBean(title, fragment1))
                    }
                    projectPager.adapter = VPFragmentAdapter(supportFragmentManager, titleList)
                    // ViewPager treats any limit below 1 as its default of 1, so neighbouring
                    // pages are still kept alive.
                    projectPager.offscreenPageLimit = 0
                    tabs.tabMode = TabLayout.MODE_SCROLLABLE
                    // setupWithViewPager creates the tabs from the adapter's pages and keeps tab
                    // selection and paging in sync.
                    tabs.setupWithViewPager(projectPager)
                }
            }

            // Errors are ignored, and no tabs are shown.
            override fun error(msg: String) {
            }
        })

    }
}
