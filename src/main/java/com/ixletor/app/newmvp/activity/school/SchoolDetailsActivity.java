/*
 * Shows a school's page in a WebView under a toolbar showing its name. The fields are view
 * bindings. init styles the status bar, reads the title, info_url and cover_img extras, wires the
 * back button and attaches clients for in-view links and a progress bar before loading the page.
 * share passes the page, name and cover to the share helper. onDestroy destroys the WebView.
 */
package com.ixletor.app.newmvp.activity.school;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.StatusTextUtils;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.jess.arms.utils.StatusBarUtil;
import com.yanzhenjie.sofia.StatusView;

/**
 * A school of the school guide: its web page (extra "info_url") under its name ("title"); the
 * toolbar's right text shares the page with the school's cover ("cover_img").
 */
public class SchoolDetailsActivity extends BaseActivity {

    /**
     * This view's id comes from a different R class than the other bindings.
     */
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.school_webview)
    WebView schoolWebview;
    @BindView(R.id.school_webview_progress)
    ProgressBar schoolWebviewProgress;

    private String title;
    private String infoUrl;
    private String coverImg;

    @Override
    public int getLayoutID() {
        return R.layout.activity_web_page;
    }

    @Override
    public void init() {
        // Colours the status area, makes the status bar translucent, then asks for light
        // status-bar styling, in that order.
        statusView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.default_color));
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusTextUtils.setLightStatusBar(this, true);
        title = getIntent().getStringExtra("title");
        infoUrl = getIntent().getStringExtra("info_url");
        coverImg = getIntent().getStringExtra("cover_img");
        toolbarTitle.setText(title);
        // The right text shows a more-operations icon in place of text, and clicking it runs
        // share.
        toolbarRightText.setBackgroundResource(R.drawable.ic_more_operate);
        toolbarBackImage.setOnClickListener(v -> finish());
        // links of the page open in this view, and the bar shows the loading progress
        schoolWebview.setWebViewClient(new WebViewClient());
        schoolWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                schoolWebviewProgress.setProgress(newProgress);
                // The bar is visible while progress is below 100 and hidden once loading
                // completes.
                schoolWebviewProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // The page loads only after both clients are attached, so the first progress events reach
        // the bar.
        schoolWebview.loadUrl(infoUrl);
    }

    /**
     * Bound to the right toolbar text by ButterKnife; it shares with the values read in init.
     */
    @OnClick(R.id.toolbar_right_text)
    void share(View view) {
        UmengUtil.shareUrl(this, infoUrl, title, "", coverImg);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView's resources are released with the
        // activity.
        schoolWebview.destroy();
        super.onDestroy();
    }
}
