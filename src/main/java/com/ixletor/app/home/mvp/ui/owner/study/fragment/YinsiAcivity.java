package com.ixletor.app.home.mvp.ui.owner.study.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.baijiayun.live.ui.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.yanzhenjie.sofia.StatusView;

/**
 * Shows activity_yinsi with a fixed title. It takes no injected dependencies, so
 * setupActivityComponent is left empty.
 */
public class YinsiAcivity extends BaseActivity {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        statusView.setVisibility(View.GONE);
        setTitle("隐私政策");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.ixletor.app.R.layout.activity_yinsi;
    }

    /**
     * The id comes from com.baijiayun.live.ui.R while the layout comes from com.ixletor.app.R. This
     * id must still exist in activity_yinsi.
     */
    @BindView(R.id.status_view)
    StatusView statusView;
}
