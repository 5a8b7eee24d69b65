/*
 * Binds WebActivity's web view, status view, toolbar title and two toolbar image buttons with
 * ButterKnife. The constructor finds each view and stores it on the activity; the right and back
 * toolbar images get debounced listeners that both call onViewClicked with the clicked view.
 * unbind, which may run only once, nulls the activity fields and detaches both listeners.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.yanzhenjie.sofia.StatusView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View toolbarRightImageClick;

  private View toolbarBackImageClick;

  public WebActivity_ViewBinding(WebActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_image, "field 'toolbar_right_image' and method 'onViewClicked'");
    target.toolbar_right_image = Utils.castView(view, R.id.toolbar_right_image, "field 'toolbar_right_image'", ImageView.class);
    toolbarRightImageClick = view;
    // Both toolbar images share onViewClicked, which gets the clicked view so it can tell back
    // from the right-hand action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from the com.baijiayun.live.ui resource class instead of the app's own R, so
    // the layout must contain a StatusView under that id.
    target.statusView = Utils.findRequiredViewAsType(source, com.baijiayun.live.ui.R.id.status_view, "field 'statusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image, "field 'toolbarBackImage' and method 'onViewClicked'");
    target.toolbarBackImage = Utils.castView(view, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    toolbarBackImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbarTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // this.target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.toolbar_right_image = null;
    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarTitleText = null;

    // Clearing the listeners stops these views holding the anonymous listeners that capture the
    // activity.
    toolbarRightImageClick.setOnClickListener(null);
    toolbarRightImageClick = null;
    toolbarBackImageClick.setOnClickListener(null);
    toolbarBackImageClick = null;
  }
}
