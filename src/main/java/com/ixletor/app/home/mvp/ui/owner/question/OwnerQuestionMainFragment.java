/*
 * Hosts a two-tab pager of owner question lists, built on the shared pager layout. initData runs
 * after the view is bound: it makes the status bar translucent, colours the status view, sets the
 * title, and then builds the pages. Each page is an OwnerQuestionFragment made with a different
 * type number, and the tab strip takes its titles from the pager adapter. The back button closes
 * the whole activity instead of popping this fragment.
 */
package com.ixletor.app.home.mvp.ui.owner.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.live.ui.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.StatusBarUtil;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class OwnerQuestionMainFragment extends BaseFragment {

    @BindView(2131298871)
    ViewPager viewPager;
    @BindView(2131299436)
    TabLayout tabs;

    @BindView(R.id.status_view)
    StatusView statusView;

    @BindView(com.ixletor.app.R.id.toolbar_title)
    TextView toolbarTitle;

    public static OwnerQuestionMainFragment newInstance() {
        Bundle bundle = new Bundle();
        OwnerQuestionMainFragment fragment = new OwnerQuestionMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty because this screen takes no injected presenter or other dependencies.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_comm_viewpager, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null);
        // The status view is coloured by hand because the call above makes the system status bar
        // translucent.
        statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.ixletor.app.R.color.default_color));
        toolbarTitle.setText(com.ixletor.app.R.string.owner_question);
        setFragmenList();
    }

    //填充viewpager
    public void setFragmenList() {
        final ArrayList<FragmentBean> fragmentBeans = new ArrayList<FragmentBean>();
        // Type 1 is used for the "my questions" page and type 2 for the "my replies" page; the
        // same fragment class serves both.
        fragmentBeans.add(new FragmentBean("我的提问", OwnerQuestionFragment.newInstance(1)));
        fragmentBeans.add(new FragmentBean("我的回复", OwnerQuestionFragment.newInstance(2)));
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), fragmentBeans));
        // With two pages the limit is 1, so both pages stay alive when swiping and keep their
        // loaded lists.
        viewPager.setOffscreenPageLimit(fragmentBeans.size() - 1);
        // Must run after the adapter is set, because the tabs are created from the adapter's pages
        // and titles.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Opens the given fragment on top of this one through the fragmentation stack, so child pages
     * can push screens over the whole pager.
     */
    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    @OnClick(com.ixletor.app.R.id.ll_back)
    public void onViewClicked() {
        // Finishes the hosting activity, not just this fragment.
        _mActivity.finish();
    }
}
