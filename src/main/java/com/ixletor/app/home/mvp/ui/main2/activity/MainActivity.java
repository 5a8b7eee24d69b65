/*
 * Host activity whose only work is to put MainFragment into fl_container; setupActivityComponent
 * sets up no Dagger component.
 */
package com.ixletor.app.home.mvp.ui.main2.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 主页: holds MainFragment, the bottom-bar host, and the fragments started beside it.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After the activity is recreated, the fragment manager already holds the restored
        // MainFragment. Loading it again would stack a second copy.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }
}
