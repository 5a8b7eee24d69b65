/*
 * Shows one news article. initData takes the "newsId" extra and asks the presenter for that
 * article. The presenter hands the result to showData, which fills the title, publish time, read
 * count and HTML body.
 */
package com.ixletor.app.home.mvp.ui.more.news.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.news.NewsItemBean;
import com.ixletor.app.home.di.component.DaggerNewsComponent;
import com.ixletor.app.home.di.module.NewsModule;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.presenter.NewsDetailsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 资讯详情: the article given by the extra "newsId".
 */
public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsContract.DetailsView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("资讯详情");
        // The extra is read as a plain Object, so any stored id type works. With no extras it
        // stays null, and String.valueOf turns that into the text "null".
        Object newsId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("newsId");
        mPresenter.getNewsInfo(String.valueOf(newsId));
    }

    @Override
    public void showData(NewsItemBean newsItemBean) {
        ((TextView) findViewById(R.id.tv_content_title)).setText(newsItemBean.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText("发布时间：" + newsItemBean.getDateline());
        ((TextView) findViewById(R.id.tv_read)).setText(getString(R.string.info_read_it) + newsItemBean.getReadcount());
        // The body is set only when there is text, so an empty article leaves the content view as
        // the layout defines it.
        if (!TextUtils.isEmpty(newsItemBean.getText())) {
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(newsItemBean.getText()));
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
