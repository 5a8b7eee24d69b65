/*
 * Shows a two-pane question-bank browser, with top-level categories on the left and the selected
 * category's children on the right. getData fetches the category tree with the OAuth token header.
 * On success it selects the first category and shows that category's children. Any other result
 * code hides the right list and shows an empty view. Clicking a left row swaps the right list and
 * moves the marker. Clicking a right row opens a sub-selection screen or an exam, or shows a
 * message. The fragment registers with EventBus in fetchData and unregisters in onDestroy, and a
 * MyEvent reloads the data.
 */
package com.ixletor.app.home.mvp.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.newtiku.Child
import com.ixletor.app.app.bean.newtiku.Data
import com.ixletor.app.app.bean.newtiku.NewTiKuBean
import com.ixletor.app.app.utils.Utils
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiActivity
import com.ixletor.app.home.mvp.ui.main.activity.SelectKaoShiActivity
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.bean.MyEvent
import com.ixletor.app.widget.decoration.SpacesItemDecoration
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response

import kotlinx.android.synthetic.main.fragment_newtiku.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber


class NewTiKuFragment : BaseFragment<BaseHttpBean>() {

    /**
     * Position in leftAdapter of the highlighted category; a left click sets it, each successful
     * load resets it to 0, and leftAdapter.convert reads it.
     */
    var selectedPosition = 0

    /**
     * Right pane: shows only each child's title.
     */
    val dataAdapter: BaseQuickAdapter<Child, BaseViewHolder> = object : BaseQuickAdapter<Child, BaseViewHolder>(R.layout.item_newtikustring) {
        override fun convert(helper: BaseViewHolder, item: Child) {
            helper.setText(R.id.item_newtikutv, item.title)
        }
    }

    val leftAdapter: BaseQuickAdapter<Data, BaseViewHolder> = object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_fenleileft) {
        override fun convert(helper: BaseViewHolder, item: Data) {
            helper.setText(R.id.left_lltv, item.title)
            // Only the row whose position equals selectedPosition shows the left_view marker.
            helper.setVisible(R.id.left_view, helper.layoutPosition == selectedPosition)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fetchData()
    }

    /**
     * Pairs with the register call in fetchData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Any MyEvent reloads the tree, which also moves the selection back to the first category.
     */
    @Subscriber
    fun onEvent(event: MyEvent) {
        Log.e("登录后刷新", "2222")
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_newtiku
    }


    /**
     * Registers for events, attaches both adapters, starts the first load and then installs the
     * click listeners.
     */
    override fun fetchData() {
        super.fetchData()
        EventBus.getDefault().register(this)
        tiaotiao.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        newtiku_rv.adapter = dataAdapter
        left_rv.adapter = leftAdapter
        getData()

        // Selecting a row updates the right list and marker; for example, tapping position 2 shows
        // data[2].child and marks row 2.
        leftAdapter.setOnItemClickListener { _, _, position ->
            val data = leftAdapter.data[position]
            dataAdapter.setNewData(data.child)
            selectedPosition = position
            // A full rebind is needed so the old row hides its marker as well as the new row
            // showing it.
            leftAdapter.notifyDataSetChanged()
        }
        dataAdapter.setOnItemClickListener { _, _, i ->
            val child = dataAdapter.data[i]

            // When Utils.isListNotEmpty(child.child) holds, the children go to SelectKaoShiActivity
            // with type "0". Otherwise the exam opens only if is_look is "1".
            if (Utils.isListNotEmpty(child.child)) {
                val putExtra = Intent(mContext, SelectKaoShiActivity::class.java).putParcelableArrayListExtra("data", child.child).putExtra("type", "0")
                startActivity(putExtra)
            } else {
                if (child.is_look == "1") {
                    // The child's id is passed as a string extra named "id".
                    val putExtra = Intent(mContext, KaoShiActivity::class.java).putExtra("id", child.id.toString())
                    startActivity(putExtra)
                } else {
                    // Reached when the child has no sub-items and is_look is anything other than
                    // "1".
                    showInfo("请联系管理员开通题库")
                }
            }
        }

        // Both spacing values passed to SpacesItemDecoration are 8dp converted to pixels for this
        // screen.
        val dip2px = Utils.dip2px(activity, 8f)

        val dip2px1 = Utils.dip2px(activity, 8f)

        newtiku_rv.addItemDecoration(SpacesItemDecoration(dip2px, dip2px1))

    }

    /**
     * Sends empty search and cate_id values plus the token and notencrypt headers; the response is
     * parsed in convertResponse.
     */
    private fun getData() {
        OkGo.get<NewTiKuBean>("https://api.learning.example/index.php?app=service&service_name=exams.getCategory2").tag(this)
                .params("search", "")
                .params("cate_id", "")
                .headers("oauth-token", Utils.getNewAouthToken())
                .headers("notencrypt", "true")
                .execute(object : AbsCallback<NewTiKuBean>() {
                    override fun onSuccess(response: Response<NewTiKuBean>) {
                        // A null body, for example from an empty response in convertResponse,
                        // returns early here.
                        val bean = response.body() ?: return
                        // Code 1 with null or empty data returns here, so the lists and visibility
                        // set by an earlier load stay unchanged.
                        if (bean.code == 1) {
                            if (bean.data == null || bean.data.isEmpty()) {
                                return
                            }
                            newtiku_rv.visibility = View.VISIBLE
                            error_empty.visibility = View.GONE
                            // Reset so the marker matches the first category, whose children are
                            // shown next.
                            selectedPosition = 0
                            leftAdapter.setNewData(bean.data)
                            dataAdapter.setNewData(bean.data[0].child)
                        } else {
                            // The left list is not cleared here, so it keeps any categories from
                            // an earlier successful load.
                            newtiku_rv.visibility = View.GONE
                            error_empty.visibility = View.VISIBLE
                        }

                    }

                    @Throws(Throwable::class)
                    override fun convertResponse(response: okhttp3.Response): NewTiKuBean? {
                        val data = response.body()?.string() ?: return null
                        Log.e("httpdata", data)
                        return Gson().fromJson(data, NewTiKuBean::class.java)
                    }

                    override fun onError(response: Response<NewTiKuBean>) {
                        super.onError(response)
                        // Logs the body's string form before hiding the loading progress.
                        Log.e("httpdata", response.body().toString())

                        mLoadingProgress.hide()
                    }

                    // Also hides the progress after a success, since onFinish follows both
                    // outcomes.
                    override fun onFinish() {
                        super.onFinish()
                        mLoadingProgress.hide()
                    }
                })
    }

    override fun init() {

    }


    companion object {

        @JvmStatic
        fun newInstance(): NewTiKuFragment {
            return NewTiKuFragment()
        }
    }
}
