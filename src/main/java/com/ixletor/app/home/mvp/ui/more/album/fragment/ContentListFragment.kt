/*
 * Displays a list of course Content items passed in through the arguments and opens
 * SchoolClassActivity for the row the user taps. newInstance stores the list as parcelables in the
 * bundle. fetchData reads the list back and, only when it is not empty, attaches dataAdapter to
 * ti_rv and installs the click handler. dataAdapter binds each row's title, category, price label
 * and learner count, plus a nested horizontal list of teachers. No network request is made; every
 * value comes from the bundle.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.sindex.Content
import com.ixletor.app.app.bean.sindex.Teacher
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.newmvp.activity.school.SchoolClassActivity
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean

import kotlinx.android.synthetic.main.fragment_teacherintrocate.*

//视频、直播列表
class ContentListFragment : BaseFragment<BaseHttpBean>() {

    override fun init() {
    }

    override fun fetchData() {
        super.fetchData()
        Log.e("查看加载", "fecthdata")
        // Reads the list that newInstance stored under "datalist"; the !! throws if the fragment
        // has no arguments.
        val datalist = arguments!!.getParcelableArrayList<Content>("datalist")

        // With an empty list, ti_rv gets neither an adapter nor a click handler and stays blank.
        if (datalist.size>0){

            ti_rv.adapter = dataAdapter
            dataAdapter.setNewData(datalist)

            // video_type decides the extras: "1" sends fragmenttype "1" with videotype "0", and
            // "3" sends fragmenttype "1" with videotype "2". Any other value, including null,
            // sends only the id.
            dataAdapter.setOnItemClickListener { adapter, view, position ->
                val id = dataAdapter.data[position].id
                val videoType=dataAdapter.data[position].video_type
                if ("1"==videoType){
                    startActivity(
                        Intent(
                            mContext,
                            SchoolClassActivity::class.java
                        ).putExtra("id", id).putExtra("fragmenttype","1").putExtra("videotype","0")
                    )
                }else if ("3"==videoType){
                    startActivity(
                        Intent(
                            mContext,
                            SchoolClassActivity::class.java
                        ).putExtra("id", id).putExtra("fragmenttype","1").putExtra("videotype","2")
                    )
                }else{
                    startActivity(
                        Intent(
                            mContext,
                            SchoolClassActivity::class.java
                        ).putExtra("id", id)
                    )
                }

            }
        }

    }
    // Built when the fragment is constructed, with no data until fetchData calls setNewData.
    var dataAdapter =
        object : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_newhome_list) {
            override fun convert(viewHolder: BaseViewHolder, bean: Content) {

                viewHolder.setText(R.id.item_newhome_title, bean.title)
                viewHolder.setText(R.id.item_newhome_tag, bean.cate_name)
                try {
                    // The price text is parsed as a number. "19.90" shows as "19.9", "0" shows the
                    // fixed free label, and text that cannot be parsed falls into the catch and
                    // shows the same label.
                    val price: Double = bean.price.toDouble()
                    viewHolder.setText(
                        R.id.item_newhome_rtv1,
                        if (price > 0) price.toString() + "" else "免费"
                    )
                }catch (e:Exception){
                    viewHolder.setText(
                        R.id.item_newhome_rtv1,
                        "免费"
                    )
                }


                // Shows order_count inside a fixed phrase, so a null count would appear as the
                // text "null".
                viewHolder.setText(R.id.item_newhome_time, "共有${bean.order_count}人在学习")
                val teacher_list = bean.teacher_list
                // A fresh nested adapter is built for each bound row that has teachers. Rows
                // without teachers clear the nested list.
                if (teacher_list != null && !teacher_list.isEmpty()) {

                    val view1 = viewHolder.getView<View>(R.id.item_newhome_rv)

                    (view1 as RecyclerView).adapter = object :
                        BaseQuickAdapter<Teacher, BaseViewHolder>(
                            R.layout.item_newhome_th,
                            teacher_list
                        ) {
                        // Each teacher cell shows the name and loads head_img into a circular
                        // image through GlideLoaderUtil.
                        override fun convert(helper: BaseViewHolder, item: Teacher) {
                            helper.setText(R.id.item_th_tv, item.name)
                            val head_img = item.head_img

                            val view = helper.getView<View>(R.id.item_th_img)
                            GlideLoaderUtil.LoadCircleImage(mContext, head_img, view as ImageView)
                        }
                    }
                } else {
                    // Needed because row views are recycled: without it, a reused row would keep
                    // the teacher list from the item it showed before.
                    viewHolder.getView<RecyclerView>(R.id.item_newhome_rv).adapter = null
                }


            }
        }

    override fun getLayoutId(): Int {
        // The same layout must contain ti_rv, which fetchData accesses through the synthetic
        // import.
        return R.layout.fragment_teacherintrocate
    }


    companion object {
        @JvmStatic
        fun newInstance(sindexlist: ArrayList<Content>): ContentListFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("datalist", sindexlist)
            val contentListFragment = ContentListFragment()
            contentListFragment.arguments = bundle
            return contentListFragment
        }
    }
}
