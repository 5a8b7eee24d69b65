/*
 * Builds a titled screen that pages through five ReviewListFragment instances in a ViewPager, each
 * created with its own type number, under a scrollable TabLayout whose tab labels come from each
 * FragmentBean. initData sets the title and then calls setFragmenList. setFragmenList needs the
 * bound tabs and viewPager fields, so it can only run after the view is created and bound.
 */
package com.ixletor.app.home.mvp.ui.owner.review.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class OwnerReviewFragment extends BaseBackFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Attaches an empty argument Bundle; this class reads no arguments.
     */
    public static OwnerReviewFragment newInstance() {
        Bundle args = new Bundle();
        OwnerReviewFragment fragment = new OwnerReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comm_viewpager, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.owner_review);
        setFragmenList();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Each ReviewListFragment gets its type number as its only argument, and the order of the
     * additions is the tab order from left to right.
     */
    public void setFragmenList() {
        //创建一个集合,装填Fragment

        ArrayList<FragmentBean> arrayList = new ArrayList<>();
        //批量添加
        arrayList.add(new FragmentBean("点播/直播评论", ReviewListFragment.newInstance(1)));
        arrayList.add(new FragmentBean("套餐评论", ReviewListFragment.newInstance(2)));
        arrayList.add(new FragmentBean("线下课评论", ReviewListFragment.newInstance(3)));
        arrayList.add(new FragmentBean("讲师评论", ReviewListFragment.newInstance(4)));
        // With five pages the offscreen limit set below is 4, so once created every list stays
        // alive when switching tabs and keeps its loaded pages instead of reloading.
        arrayList.add(new FragmentBean("班级评论", ReviewListFragment.newInstance(6)));

        //创建ViewPager适配器
        VPFragmentAdapter myPagerAdatper = new VPFragmentAdapter(getChildFragmentManager(), arrayList);
        //给ViewPager设置适配器
        viewPager.setAdapter(myPagerAdatper);
        //设置缓存
        viewPager.setOffscreenPageLimit(arrayList.size() - 1);
        //将TabLayout和ViewPager关联起来。
        tabs.setupWithViewPager(viewPager);
        //设置可以滑动
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

}
