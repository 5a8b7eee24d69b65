/*
 * Hosts two collection lists in a ViewPager with tabs. initData builds a list of titled pages: an
 * AlbumCollectListFragment in COLLECT_ALBUM mode first, then an OwnerCollectOrganizationFragment.
 * It hands the list to VPFragmentAdapter and binds the TabLayout to the pager.
 */
package com.ixletor.app.home.mvp.ui.owner.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCollectListFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OwnerCollectOrganizationFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 我的收藏: the collected packages and the organisations, a tab each; their rows open their pages
 * beside this one.
 */
public class CollectMainFragment extends BaseBackFragment {

    public static CollectMainFragment newInstance() {
        return new CollectMainFragment();
    }

    /**
     * Left empty, since this screen has no presenter to inject.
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
        setTitle("我的收藏");
        ArrayList<FragmentBean> pages = new ArrayList<>();
        // The order of adds is the order of the tabs, so 套餐 is the first tab.
        pages.add(new FragmentBean("套餐", AlbumCollectListFragment.newInstance(AlbumCollectListFragment.COLLECT_ALBUM)));
        pages.add(new FragmentBean("机构", OwnerCollectOrganizationFragment.newInstance()));
        ViewPager viewPager = getView().findViewById(R.id.view_pager);
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle instead of joining the activity's fragment stack.
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), pages));
        ((TabLayout) getView().findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
