/*
 * Shows one titled page in a ViewPager with tabs: the user's package list from
 * AlbumCollectListFragment in its MY_ALBUM mode. No presenter is injected, so all setup happens in
 * initData.
 */
package com.ixletor.app.home.mvp.ui.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCollectListFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 我的课程: the packages the user bought (with their agreements to sign); a row opens its page
 * beside this one.
 */
public class CourseOwnerMainFragment extends BaseBackFragment {

    public static CourseOwnerMainFragment newInstance() {
        return new CourseOwnerMainFragment();
    }

    /**
     * Nothing to inject: the page has no presenter of its own.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comm_viewpager, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的课程");
        // Holds one page; each FragmentBean pairs a tab title with its fragment.
        ArrayList<FragmentBean> pages = new ArrayList<>();
        pages.add(new FragmentBean("我的套餐", AlbumCollectListFragment.newInstance(AlbumCollectListFragment.MY_ALBUM)));
        ViewPager viewPager = getView().findViewById(R.id.view_pager);
        // The child fragment manager ties the pages' lifetimes to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), pages));
        ((TabLayout) getView().findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
