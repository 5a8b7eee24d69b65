/*
 * Shows one page in a WebView under a toolbar. initData reads the url and title extras, enables
 * JavaScript, attaches a default WebViewClient and loads the page. The back image and the system
 * back both end in onBackPressed, which walks the page history first. The share image is only
 * visible for banner pages and hands url, title and the banner image to UmengUtil.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.yanzhenjie.sofia.StatusView;

/**
 * A web page in the app: the "url" extra under the "title" extra. Links open in the same page;
 * back goes back in the page, then closes it. A home banner page ("homeBanner" 1) can be shared,
 * with its "bannerImage".
 */
public class WebActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.toolbar_right_image)
    ImageView toolbar_right_image;
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_title_text)
    TextView toolbarTitleText;

    private String url;
    private String title;

    /**
     * Left empty, so nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        toolbarTitleText.setText(title);
        // Only the value 1 shows the share image. A missing extra reads as 0, and GONE also frees
        // its space in the toolbar.
        toolbar_right_image.setVisibility(getIntent().getIntExtra("homeBanner", 0) == 1 ? View.VISIBLE : View.GONE);
        webview.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link taps are handed to an outside browser; a default one keeps
        // them in this view.
        webview.setWebViewClient(new WebViewClient());
        // A null or empty url leaves the view blank.
        if (url != null && !url.isEmpty()) {
            webview.loadUrl(url);
        }
    }

    @OnClick({R.id.toolbar_back_image, R.id.toolbar_right_image})
    void onViewClicked(View v) {
        if (v.getId() == R.id.toolbar_right_image) {
            // The title serves as both share title and description. The banner image extra is null
            // if the caller did not set it.
            UmengUtil.shareUrl(this, url, title, title, getIntent().getStringExtra("bannerImage"));
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
