/*
 * Shows the school library as two pages, schools and majors, each a SchoolLibFragment created with
 * index 0 or 1 in a ViewPager. Two radio buttons act as tabs and are kept in step with the pager
 * in both directions. Checking a button restyles both tabs and moves the pager. Swiping to a page
 * checks the matching button, which calls onCheckedChanged again and sets the same page.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.fragment.school.SchoolLibFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校库
 */
public class SchoolLibraryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.school_radiobutton_school)
    RadioButton schoolRadiobuttonSchool;
    @BindView(R.id.school_radiobutton_professional)
    RadioButton schoolRadiobuttonProfessional;
    @BindView(R.id.school_radiogroup)
    RadioGroup schoolRadiogroup;
    @BindView(R.id.school_viewpager)
    ViewPager schoolViewpager;

    @Override
    public void init() {
        setTitle("院校库");
        schoolRadiogroup.setOnCheckedChangeListener(this);
        List<FragmentBean> mFragmentBeanList = new ArrayList<>();
        // Each page is paired with its tab label; list order fixes the page index, so schools are
        // 0 and majors are 1.
        mFragmentBeanList.add(new FragmentBean(SCHOOL, SchoolLibFragment.newInstance(0)));
        mFragmentBeanList.add(new FragmentBean(PROFESSIONA, SchoolLibFragment.newInstance(1)));
        schoolViewpager.setAdapter(new VPFragmentAdapter(
                getSupportFragmentManager(), mFragmentBeanList));
        // With two pages, a limit of 1 keeps the page not on screen alive.
        schoolViewpager.setOffscreenPageLimit(mFragmentBeanList.size() - 1);
        schoolViewpager.addOnPageChangeListener(this);
        // The listener is registered first, so this check goes through onCheckedChanged, which
        // sets the tab styles and page 0.
        schoolRadiobuttonSchool.setChecked(true);
    }

    @OnClick(R.id.toolbar_back_image)
    public void onViewClicked() {
        // The back image just closes the screen.
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioId) {

        // Any other id is ignored.
        switch (radioId) {
            case R.id.school_radiobutton_professional:
                schoolRadiobuttonSchool.setTextAppearance(R.style.TabLayoutTextNormal);
                schoolRadiobuttonProfessional.setTextAppearance(R.style.TabLayoutTextStyle);
                // Page 1 is the majors fragment, matching its order in the list.
                schoolViewpager.setCurrentItem(1);
                break;
            case R.id.school_radiobutton_school:
                schoolRadiobuttonSchool.setTextAppearance(R.style.TabLayoutTextStyle);
                schoolRadiobuttonProfessional.setTextAppearance(R.style.TabLayoutTextNormal);
                schoolViewpager.setCurrentItem(0);
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist; checking a button here fires onCheckedChanged, which sets
        // the current item to this same page again.
        if (position == 0) {
            schoolRadiobuttonSchool.setChecked(true);
        } else if (position == 1) {
            schoolRadiobuttonProfessional.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab labels stored with the fragments in init.
     */
    private static final String SCHOOL = "学校";
    private static final String PROFESSIONA = "专业";

    @Override
    public int getLayoutID() {
        return R.layout.activity_schoollib;
    }
}
