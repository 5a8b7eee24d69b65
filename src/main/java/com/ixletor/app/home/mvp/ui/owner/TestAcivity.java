/*
 * Activity that inflates activity_test, sets its title and puts its MultiStateView into the
 * loading state. It injects nothing.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.os.Bundle;

import butterknife.BindView;

import com.ixletor.app.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;

public class TestAcivity extends BaseActivity {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("测试");
        // Nothing here moves the view out of the loading state.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
