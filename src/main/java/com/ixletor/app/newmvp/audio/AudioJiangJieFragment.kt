/*
 * Inflates fragment_jiangjie as the explanation page of AudioActivity. init does nothing, so the
 * page shows only its static layout.
 */
package com.ixletor.app.newmvp.audio

import com.ixletor.app.R
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean

class AudioJiangJieFragment : BaseFragment<BaseHttpBean>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_jiangjie
    }

    override fun init() {

    }

    companion object {

        @JvmStatic
        fun newInstance(): AudioJiangJieFragment {
            return AudioJiangJieFragment()
        }
    }
}
