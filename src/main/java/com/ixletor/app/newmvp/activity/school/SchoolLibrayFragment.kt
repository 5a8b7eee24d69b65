/*
 * Holds a two-page pager, "学校" and "专业", kept in step with a two-button radio group. fetchData
 * runs once the view exists and builds both SchoolLibFragment pages with indices 0 and 1. Checking
 * a radio button swaps the two text styles and moves the pager. Swiping a page checks the matching
 * button, which brings the flow back through onCheckedChanged. That loop stops because neither
 * widget reports a change when it is set to its current state.
 */
package com.ixletor.app.newmvp.activity.school

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.viewpager.widget.ViewPager

import com.ixletor.app.R
import com.ixletor.app.app.bean.FragmentBean
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter
import com.ixletor.app.newmvp.base.BaseFragment
import com.ixletor.app.newmvp.base.BaseHttpBean
import com.ixletor.app.newmvp.fragment.school.SchoolLibFragment

class SchoolLibrayFragment : BaseFragment<BaseHttpBean>(), RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {


    override fun getLayoutId(): Int {
        return R.layout.activity_schoollib
    }

    override fun init() {

    }

    /**
     * fetchData is called here rather than in init because every step dereferences view, which
     * only exists once the view is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fetchData()
    }

    override fun fetchData() {
        super.fetchData()
        // The listener is attached before the initial check below, so that check runs through
        // onCheckedChanged and styles the tabs.
        view!!.findViewById<RadioGroup>(R.id.school_radiogroup).setOnCheckedChangeListener(this)
        val listFragmentBean = ArrayList<FragmentBean>()
        listFragmentBean.add(FragmentBean("学校",SchoolLibFragment.newInstance(0)))
        listFragmentBean.add(FragmentBean("专业",SchoolLibFragment.newInstance(1)))
        view!!.findViewById<ViewPager>(R.id.school_viewpager).adapter = VPFragmentAdapter(childFragmentManager,listFragmentBean)
        // With two pages the limit is 1, so both pages stay alive while switching.
        view!!.findViewById<ViewPager>(R.id.school_viewpager).offscreenPageLimit = listFragmentBean.size-1
        view!!.findViewById<ViewPager>(R.id.school_viewpager).addOnPageChangeListener(this)
        // This triggers onCheckedChanged, which applies the selected style to the school button
        // and moves the pager to page 0.
        view!!.findViewById<RadioButton>(R.id.school_radiobutton_school).isChecked = true
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Only positions 0 and 1 exist, so any other position changes nothing.
     */
    override fun onPageSelected(position: Int) {
        when(position){
            0->{
                view!!.findViewById<RadioButton>(R.id.school_radiobutton_school).isChecked = true
            }
            1->{
                view!!.findViewById<RadioButton>(R.id.school_radiobutton_professional).isChecked = true
            }
        }
    }

    /**
     * Each branch gives the checked button TabLayoutTextStyle and the other TabLayoutTextNormal,
     * then shows the matching page.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.school_radiobutton_professional->{
                view!!.findViewById<RadioButton>(R.id.school_radiobutton_school).setTextAppearance(R.style.TabLayoutTextNormal)
                view!!.findViewById<RadioButton>(R.id.school_radiobutton_professional).setTextAppearance(R.style.TabLayoutTextStyle)
                view!!.findViewById<ViewPager>(R.id.school_viewpager).setCurrentItem(1)
            }
            R.id.school_radiobutton_school->{
                view!!.findViewById<RadioButton>(R.id.school_radiobutton_school).setTextAppearance(R.style.TabLayoutTextStyle)
                view!!.findViewById<RadioButton>(R.id.school_radiobutton_professional).setTextAppearance(R.style.TabLayoutTextNormal)
                view!!.findViewById<ViewPager>(R.id.school_viewpager).setCurrentItem(0)
            }
        }
    }



    companion object {
        @JvmStatic
        fun newInstance(): SchoolLibrayFragment = SchoolLibrayFragment()

    }




}
