/*
 * Inflates fragment_tuijian as the recommendation page of AudioActivity. init does nothing, so the
 * page shows only its static layout.
 */
package com.ixletor.app.newmvp.audio

import com.ixletor.app.R
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean

class AudioTuiJianFragment : BaseFragment<BaseHttpBean>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_tuijian
    }

    override fun init() {

    }

    companion object {

        @JvmStatic
        fun newInstance(): AudioTuiJianFragment {
            return AudioTuiJianFragment()
        }
    }
}
