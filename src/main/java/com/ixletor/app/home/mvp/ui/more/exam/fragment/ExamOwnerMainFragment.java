/*
 * Hosts two tabs, the user's attempts and their collected questions, in a ViewPager with a
 * TabLayout. init sets the toolbar, builds both pages and selects the starting tab from the "type"
 * argument.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的题库: the user's attempts (我的考试) and collected questions (我的收藏); type 1 opens on the
 * first, 2 on the second.
 */
public class ExamOwnerMainFragment extends BaseFragment {

    /**
     * The type travels in the arguments Bundle, which Android restores when it re-creates the
     * fragment.
     */
    public static ExamOwnerMainFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ExamOwnerMainFragment fragment = new ExamOwnerMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_owner_main;
    }

    @Override
    public void init() {
        ((TextView) mRootView.findViewById(R.id.toolbar_title)).setText("我的题库");
        // Back closes the whole host screen rather than popping this fragment.
        mRootView.findViewById(R.id.toolbar_back).setOnClickListener(v -> mContext.finish());
        List<FragmentBean> pages = new ArrayList<>();
        pages.add(new FragmentBean("我的考试", ExamOwnerFragment.newInstance()));
        pages.add(new FragmentBean("我的收藏", ExamCollectFragment.newInstance()));
        ViewPager pager = mRootView.findViewById(R.id.view_pager);
        pager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), pages));
        ((TabLayout) mRootView.findViewById(R.id.tabs)).setupWithViewPager(pager);
        // A type of 2 selects index 1. Any other value selects index 0, and so does a missing one,
        // since it defaults to 1. For example, type 3 opens on 我的考试.
        pager.setCurrentItem(getArguments().getInt("type", 1) == 2 ? 1 : 0);
    }

    /**
     * Both showData overloads are left empty; this page takes no data from outside.
     */
    @Override
    public void showData(Object o) {
    }

    @Override
    public void showData(Object o, Object o1) {
    }
}
