package com.ixletor.app.newmvp.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.base.BaseActivity;

/**
 * A web page: the "url" extra under the "title" extra. Links open in the same page; back goes back
 * in the page, then closes it.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int getLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
