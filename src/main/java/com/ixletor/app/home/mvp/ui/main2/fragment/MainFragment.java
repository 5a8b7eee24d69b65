/*
 * Builds the bottom bar and the page adapter from one array of screens, one per position. initData
 * walks positions 0 to 4 and skips null screens. For each remaining screen it adds a page, a
 * BottomBarTab and an entry in mPositions, so a page index can differ from its bar position. Tab
 * taps and setCurrentItem map a bar position to a page index through mPositions, swipes arrive as
 * page indexes, and both end in selectTab. initView must run first, because initData uses
 * mViewPager and mBottomBar.
 */
package com.ixletor.app.home.mvp.ui.main2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeIMChatFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeNewCourseFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeNewMoreFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.widget.BottomBarTab;
import com.ixletor.app.widget.CustomViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the bottom bar (BottomBarTab, five positions) over the pages of its positions.
 * A position shows in the bar when its screen is in the build (see {@link #newTabFragments()}).
 * Its pages start their screens beside it through startBrotherFragment and switch the bar with
 * setCurrentItem(position).
 */
public class MainFragment extends BaseFragment {
    /**
     * These values index TITLES, ICONS and the array from newTabFragments, and they are the
     * positions setCurrentItem accepts.
     */
    public static final int HOME = 0;
    public static final int COURSE = 1;
    public static final int MORE = 2;
    public static final int CHAT = 3;
    public static final int OWNER = 4;

    /**
     * Its length fixes the number of positions at five. ICONS must have the same length and order.
     */
    private static final String[] TITLES = {"首页", "课程", "更多", "研友圈", "我的"};
    private static final int[] ICONS = {R.mipmap.ic_home_bottom_home, R.mipmap.ic_home_bottom_course,
            R.mipmap.ic_home_bottom_more, R.mipmap.ic_home_bottom_chat, R.mipmap.ic_home_bottom_owner};

    private CustomViewPager mViewPager;
    private LinearLayout mBottomBar;
    /** The bar position of each page. */
    private final List<Integer> mPositions = new ArrayList<>();
    /**
     * Kept parallel to the pages: index i of mTabs is page i of the pager.
     */
    private final List<BottomBarTab> mTabs = new ArrayList<>();

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * The screen of each position, null while that screen is not in the build; a screen joins the
     * bar with one line here, as fragments[HOME] = HomeFragment.newInstance(...).
     */
    private Fragment[] newTabFragments() {
        // Sized by TITLES, so every position constant is a valid index and unset slots stay null.
        Fragment[] fragments = new Fragment[TITLES.length];
        fragments[HOME] = HomeFragment.newInstance("");
        fragments[COURSE] = HomeNewCourseFragment.newInstance();
        fragments[MORE] = HomeNewMoreFragment.newInstance();
        fragments[CHAT] = HomeIMChatFragment.newInstance();
        fragments[OWNER] = OwnerFragment.newInstance();
        return fragments;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        mViewPager = view.findViewById(R.id.main_viewpager);
        mBottomBar = view.findViewById(R.id.main_bottom_bar);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment[] fragments = newTabFragments();
        List<FragmentBean> pages = new ArrayList<>();
        // Example: if COURSE were null, the pages would be HOME, MORE, CHAT and OWNER, mPositions
        // would be [0, 2, 3, 4], and setCurrentItem(MORE) would show page 1.
        for (int position = 0; position < fragments.length; position++) {
            if (fragments[position] == null) {
                continue;
            }
            pages.add(new FragmentBean(TITLES[position], fragments[position]));
            mPositions.add(position);
            BottomBarTab tab = new BottomBarTab(getContext(), ICONS[position], TITLES[position], position,
                    position == MORE ? 40 : 22);
            // Zero width with weight 1 splits the bar equally among the tabs actually added.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tab.setTabPosition(position);
            // A final copy of the position for the lambda, so each tab keeps its own position.
            final int selected = position;
            tab.setOnClickListener(v -> setCurrentItem(selected));
            mTabs.add(tab);
            mBottomBar.addView(tab);
        }
        // Keeps every page alive off screen, and at least 1 even when no page was added.
        mViewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        mViewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), pages));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // ViewPager reports a page index, which matches the mTabs index directly.
                selectTab(page);
            }
        });
        // The pager starts at page 0, so the first tab added is marked to match.
        selectTab(0);
    }

    /** Shows the page of a bar position; a position not in the bar is ignored. */
    public void setCurrentItem(int position) {
        // indexOf gives -1 for a position with no page, such as a null screen or a number outside
        // 0 to 4; nothing changes then.
        int page = mPositions.indexOf(position);
        if (page >= 0) {
            // false switches pages without the scroll animation. selectTab is also called
            // directly; it only sets flags, so it does no harm if onPageSelected calls it again.
            mViewPager.setCurrentItem(page, false);
            selectTab(page);
        }
    }

    private void selectTab(int page) {
        // Exactly the tab at index page is selected; a page outside the range clears all tabs.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == page);
        }
    }
}
