/*
 * Shows a list of course files, one name per row, and opens a tapped file in WebPdfActivity. A tap
 * opens the file only when the purchase flag is set and the write-storage permission is granted.
 * The host fills the list and sets that flag through setdata. Because setdata touches the layout's
 * views, it must run after the view has been created.
 */
package com.ixletor.app.home.mvp.ui.main.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.course.FileData
import com.ixletor.app.newmvp.activity.WebPdfActivity
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.httpbean.CategoryBean
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_jiangyi.*

class JiangYiFragment : BaseFragment<CategoryBean>() {

    var source_id: String = ""
    private var isgm: Boolean = false

    // The adapter is created with the fragment, so setdata can fill it whether or not fetchData
    // has attached it to the list yet.
    val dataAdapter = object : BaseQuickAdapter<FileData, BaseViewHolder>(R.layout.item_newtikustring) {
        override fun convert(helper: BaseViewHolder, item: FileData) {
            helper.setText(R.id.item_newtikutv, item.name)
        }
    }

    override fun init() {
        // Reads the id stored by newInstance; the `!!` throws when the fragment was built without
        // arguments.
        source_id = arguments!!.getString("source_id").toString()
    }

    override fun fetchData() {
        super.fetchData()
        jiangyirv.adapter = dataAdapter
        // The click handler reads isgm at the moment of each tap, so later calls to setdata or
        // setIsgm change its behaviour without attaching it again.
        dataAdapter.setOnItemClickListener { _, _, position ->
            val bean = dataAdapter.data[position] as FileData
            if (!isgm) {
                ToastUtils.showShort("请购买此课程")
                return@setOnItemClickListener
            }
            // Permission is asked on every tap. Only a granted result opens the file; a refusal
            // shows a toast and nothing else happens.
            RxPermissions(activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { aBoolean ->
                if (aBoolean!!) {
                    startjiangyi(bean)
                } else {
                    ToastUtils.showShort("请打开储存权限")
                }
            }
        }
    }

    fun startjiangyi(data: FileData) {
        // The activity gets the file's id, name and url under the keys pdfid, pdfname and pdfurl.
        startActivity(
            Intent(mContext as Context, WebPdfActivity::class.java)
                .putExtra("pdfid", data.id)
                .putExtra("pdfname", data.name)
                .putExtra("pdfurl", data.url))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_jiangyi
    }

    fun setIsgm(isgm: Boolean) {
        this.isgm = isgm
    }

    fun getIsgm(): Boolean {
        return isgm
    }

    // isgm is updated in both branches. A null or empty list only swaps which view is visible, and
    // the adapter keeps the rows it already had.
    fun setdata(list: List<FileData>?, isgm: Boolean) {
        this.isgm = isgm
        if (list!=null && list.isNotEmpty()) {
            jiangyirv.visibility = View.VISIBLE
            error_empty.visibility = View.GONE
            dataAdapter.setNewData(list)
        } else {
            jiangyirv.visibility = View.GONE
            error_empty.visibility = View.VISIBLE
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(source_id: String): JiangYiFragment {
            return JiangYiFragment().apply {
                arguments = Bundle().apply {
                    putString("source_id", source_id)
                }
            }
        }
    }
}
