/*
 * Hosts SearchMainFragment as the root fragment of a frame layout and gives the screen a
 * translucent status bar. The framework calls initData, which calls init. Fragment changes use a
 * horizontal animation.
 */
package com.ixletor.app.newmvp.activity.school;

import android.os.Bundle;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchMainFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.StatusBarUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SearchMainActivity extends BaseActivity {

    public void init() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        // The fragment is created with fixed literal arguments; nothing is read from the Intent.
        loadRootFragment(R.id.activity_framelayout, SearchMainFragment.newInstance(6, "best", "", false, 0));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schoolclass;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Used for fragment changes made inside this activity.
        return new DefaultHorizontalAnimator();
    }

}
