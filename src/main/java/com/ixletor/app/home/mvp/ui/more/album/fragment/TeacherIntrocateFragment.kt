/*
 * Shows the teachers of one album in a list. newInstance puts the album id in the fragment's
 * arguments, and fetchData reads it back and passes it to postData, which posts it to the album
 * teacher endpoint. The response body is parsed with Gson into a TeacherIntroBean. onSuccess
 * attaches dataAdapter to the ti_rv RecyclerView and replaces its rows with the bean's data. The
 * loading progress is hidden on error and on finish.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.app.bean.teacherintro.Data
import com.ixletor.app.app.bean.teacherintro.TeacherIntroBean
import com.ixletor.app.app.utils.GlideLoaderUtil
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import okhttp3.ResponseBody

class TeacherIntrocateFragment : BaseFragment<BaseHttpBean>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_teacherintrocate
    }

    override fun init() {
    }

    override fun fetchData() {
        super.fetchData()

        // arguments is asserted non-null, so the fragment must be created through newInstance or
        // otherwise be given a Bundle; if the "albumId" key is missing, no request is sent.
        val id: String? = arguments!!.getString("albumId")
        id?.let { postData(it) }
    }


    companion object {
        @JvmStatic
        fun newInstance(albumId: String): TeacherIntrocateFragment {
            val bundle = Bundle()
            bundle.putString("albumId", albumId)
            val fragment = TeacherIntrocateFragment()
            fragment.setArguments(bundle)
            return fragment
        }

    }

    /**
     * Each Data row sets name, info and one_word on three text views and loads head_img as a
     * circular image.
     */
    var dataAdapter: BaseQuickAdapter<Data, BaseViewHolder> =
        object :
            BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_theacherintro) {
            protected override fun convert(
                helper: BaseViewHolder,
                item: Data
            ) {
                helper.setText(
                    R.id.item_ti_name,
                    item.name
                )
                helper.setText(
                    R.id.item_ti_intro,
                    item.info
                )
                helper.setText(
                    R.id.item_ti_work,
                    item.one_word
                )



                GlideLoaderUtil.LoadCircleImage(mContext,item.head_img,helper.getView(R.id.item_ti_img));

            }
        }



    fun postData(id: String) {
        OkGo.post<TeacherIntroBean>("https://www.api-host.example/service/album.getAlbumTeacherList")
            .tag(this)
            .params(
                "id",
                id
            )
            .execute(object : AbsCallback<TeacherIntroBean?>() {

                @Throws(Throwable::class)
                override fun convertResponse(response: okhttp3.Response): TeacherIntroBean? {
                    val body: ResponseBody? = response.body()
                    if (body == null) return null
                    val gson = Gson()
                    val json: String = body.string()
                    Log.e("NEWFENLEI", json)
                    return gson.fromJson(json, TeacherIntroBean::class.java)
                }

                override fun onError(response: com.lzy.okgo.model.Response<TeacherIntroBean?>) {
                    super.onError(response)
                    mLoadingProgress.hide()
                }

                override fun onFinish() {
                    super.onFinish()
                    mLoadingProgress.hide()
                }

                override fun onSuccess(response: com.lzy.okgo.model.Response<TeacherIntroBean?>?) {
                    if (response != null) {
                        // Both the response body and the parsed bean are asserted non-null here,
                        // so a null result from convertResponse throws at this line.
                        var bean = response!!.body()!!;
                        var data = bean.data
                        // requireView throws if the fragment has no view when the response
                        // arrives.
                        val recy: RecyclerView = requireView().findViewById(R.id.ti_rv)
                        recy.adapter = dataAdapter;
                        // setNewData replaces the rows rather than appending, so a repeated fetch
                        // shows only the latest list.
                        dataAdapter.setNewData(data)
                    }
                }
            })
    }
}
