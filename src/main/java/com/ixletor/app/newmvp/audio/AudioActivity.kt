/*
 * Sets up a three-page audio screen. The pages are recommendation, explanation and script
 * fragments. The pager is filled through VPFragmentAdapter, and the TabLayout is bound to it. The
 * back area closes the activity.
 */
package com.ixletor.app.newmvp.audio

import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.ixletor.app.R
import com.ixletor.app.app.bean.FragmentBean
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter
import com.ixletor.app.newmvp.base.BaseActivity
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.google.android.material.tabs.TabLayout

/**
 * 音频  推荐 讲解 文稿
 */
class AudioActivity : BaseActivity<BaseHttpBean>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_audio
    }

    override fun init() {
        findViewById<RelativeLayout>(R.id.audio_back).setOnClickListener { finish() }
        val fblist = ArrayList<FragmentBean>()
        fblist.add(FragmentBean("推荐",AudioTuiJianFragment.newInstance()))
        fblist.add(FragmentBean("讲解",AudioJiangJieFragment.newInstance()))
        fblist.add(FragmentBean("文稿",AudioWenGaoFragment.newInstance()))
        findViewById<ViewPager>(R.id.audio_vp).adapter = VPFragmentAdapter(supportFragmentManager,fblist)
        // With three pages the limit is 2, so all pages stay in memory.
        findViewById<ViewPager>(R.id.audio_vp).offscreenPageLimit = fblist.size-1
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and paging in sync.
        findViewById<TabLayout>(R.id.audio_tab).setupWithViewPager(findViewById<ViewPager>(R.id.audio_vp))
    }

}
