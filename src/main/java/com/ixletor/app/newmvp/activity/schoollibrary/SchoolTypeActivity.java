/*
 * Hosts four SchoolTypeFragment pages in tabs for one school. init reads "id", "type" (default 0)
 * and "title" from the intent, creates each page with that same type and id plus a page code, and
 * binds a VPFragmentAdapter to both the ViewPager and the TabLayout.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.fragment.school.SchoolTypeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SchoolTypeActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int type;

    @Override
    public int getLayoutID() {
        return R.layout.activity_school_type;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);
        setTitle(getIntent().getStringExtra("title"));
        ArrayList<FragmentBean> fragmentList = new ArrayList<>();

        // The page codes do not follow tab order: the tabs pass 1, 2, 0 and 3 in that order, so a
        // new tab must pick its code by meaning, not by position.
        fragmentList.add(new FragmentBean("招生简章", SchoolTypeFragment.newInstance(type, 1, id)));
        fragmentList.add(new FragmentBean("院校资讯", SchoolTypeFragment.newInstance(type, 2, id)));
        fragmentList.add(new FragmentBean("院校社群", SchoolTypeFragment.newInstance(type, 0, id)));
        fragmentList.add(new FragmentBean("课程辅导", SchoolTypeFragment.newInstance(type, 3, id)));

        VPFragmentAdapter vpFragmentAdapter = new VPFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(vpFragmentAdapter);
        // With four pages the limit is 3, so every page stays created once it has loaded.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabs.setupWithViewPager(viewPager);

    }


}
