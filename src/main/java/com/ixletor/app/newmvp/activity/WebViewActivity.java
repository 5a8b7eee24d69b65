/*
 * Loads the url extra in a WebView under a toolbar that shows the title extra. init reads the
 * extras and wires the back and share actions. It also attaches clients, so that links load in the
 * same WebView and a progress bar tracks loading. onDestroy destroys the WebView before the
 * activity itself goes away.
 */
package com.ixletor.app.newmvp.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.base.BaseActivity;

/**
 * A web page (extra "url") under its title ("title"); the toolbar's right text shares the page with
 * its image ("imgUrl").
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private String title;

    @Override
    public int getLayoutID() {
        return R.layout.activity_web_page;
    }

    @Override
    public void init() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        findViewById(R.id.toolbar_back_image).setOnClickListener(v -> finish());
        TextView share = findViewById(R.id.toolbar_right_text);
        share.setBackgroundResource(R.drawable.ic_more_operate);
        // The url and title are the ones read in init, while imgUrl is read from the intent when
        // the user clicks.
        share.setOnClickListener(v -> UmengUtil.shareUrl(this, url, title, "", getIntent().getStringExtra("imgUrl")));
        ProgressBar progress = findViewById(R.id.school_webview_progress);
        webView = findViewById(R.id.school_webview);
        // A plain WebViewClient makes links open inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar stays visible below 100 and is hidden when loading completes.
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView's resources are released with the
        // activity.
        webView.destroy();
        super.onDestroy();
    }
}
