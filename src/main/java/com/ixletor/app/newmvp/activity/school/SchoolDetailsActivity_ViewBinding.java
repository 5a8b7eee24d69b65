/*
 * Binds the status, toolbar, web view and progress views of a SchoolDetailsActivity and wires the
 * right toolbar text to the activity's share method. By default views are searched under the
 * window's decor view. The clickable view is also kept in this object, so unbind can detach its
 * listener after clearing the activity's fields. unbind may run only once.
 */
package com.ixletor.app.newmvp.activity.school;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.yanzhenjie.sofia.StatusView;

public class SchoolDetailsActivity_ViewBinding implements Unbinder {
  private SchoolDetailsActivity target;

  /**
   * Holds the right toolbar text separately, because unbind nulls the activity's own field before
   * it removes the click listener.
   */
  private View toolbarRightTextView;

  public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDetailsActivity_ViewBinding(final SchoolDetailsActivity target, View source) {
    this.target = target;

    View view;
    // status_view resolves through the live UI library's R class, while the other ids come from
    // the app's R; each id must be present in the activity layout, or the lookup throws.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The raw View is fetched first so that the same instance can be cast into the typed field and
    // given the click listener.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText' and method 'share'");
    target.toolbarRightText = Utils.castView(view, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    // The debouncing listener filters repeated clicks and passes the clicked view on to share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.schoolWebview = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.school_webview, "field 'schoolWebview'", WebView.class);
    target.schoolWebviewProgress = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.school_webview_progress, "field 'schoolWebviewProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SchoolDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbar = null;
    target.schoolWebview = null;
    target.schoolWebviewProgress = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // final target parameter keeps alive.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
