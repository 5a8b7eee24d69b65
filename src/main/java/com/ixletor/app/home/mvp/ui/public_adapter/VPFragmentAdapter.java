/*
 * Feeds a ViewPager from a list of FragmentBean, taking each page's fragment and tab title from
 * the bean at the same position. Pages follow the list's order.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixletor.app.app.bean.FragmentBean;

import java.util.List;

/**
 * ViewPager pages from a list of FragmentBean; the page titles are the beans' titles.
 */
public class VPFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so changes to the list show in getCount at the pager's next count.
     */
    private List<FragmentBean> mFragments;

    public VPFragmentAdapter(FragmentManager fm, List<FragmentBean> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment held in the bean. The pager asks for it only when it has no
        // fragment stored for that position.
        return mFragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the same bean, so a page and its tab always match.
        return mFragments.get(position).getTitle();
    }
}
