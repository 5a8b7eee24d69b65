/*
 * Hosts the news screen: it has no presenter and no injection, and only loads NewsFragment into
 * its container.
 */
package com.ixletor.app.home.mvp.ui.more.news.activity;

import android.os.Bundle;

import com.ixletor.app.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 资讯: hosts NewsFragment (the categories as tabs).
 */
public class NewsActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On re-creation the fragment is restored already, so the root is loaded only when none is
        // found, and no second copy is stacked.
        if (findFragment(NewsFragment.class) == null) {
            loadRootFragment(R.id.fl_container, NewsFragment.newInstance());
        }
    }
}
