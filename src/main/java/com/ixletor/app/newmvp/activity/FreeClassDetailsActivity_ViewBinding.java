/*
 * Binds FreeClassDetailsActivity's annotated view fields by id from a root view and connects the
 * toolbar back image to onViewClicked through a debouncing click listener. unbind clears every
 * bound field and removes that listener.
 */
package com.ixletor.app.newmvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class FreeClassDetailsActivity_ViewBinding implements Unbinder {
  private FreeClassDetailsActivity target;

  /**
   * Holds the back-image view so unbind can remove its click listener.
   */
  private View view2131299550;

  public FreeClassDetailsActivity_ViewBinding(FreeClassDetailsActivity target) {
    // The window's decor view serves as the root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FreeClassDetailsActivity_ViewBinding(final FreeClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", RelativeLayout.class);
    target.classSelection = Utils.findRequiredViewAsType(source, R.id.class_selection, "field 'classSelection'", TextView.class);
    target.vodeoList = Utils.findRequiredViewAsType(source, R.id.vodeo_list, "field 'vodeoList'", RecyclerView.class);
    target.classThenotes = Utils.findRequiredViewAsType(source, R.id.class_thenotes, "field 'classThenotes'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.classRecommended = Utils.findRequiredViewAsType(source, R.id.class_recommended, "field 'classRecommended'", TextView.class);
    target.classList = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'classList'", RecyclerView.class);
    target.videoFramelayout = Utils.findRequiredViewAsType(source, R.id.video_framelayout, "field 'videoFramelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_image, "field 'toolbarBackImage' and method 'onViewClicked'");
    target.toolbarBackImage = Utils.castView(view, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    view2131299550 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FreeClassDetailsActivity target = this.target;
    // A second unbind call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.video = null;
    target.classSelection = null;
    target.vodeoList = null;
    target.classThenotes = null;
    target.webView = null;
    target.classRecommended = null;
    target.classList = null;
    target.videoFramelayout = null;
    target.toolbarBackImage = null;

    view2131299550.setOnClickListener(null);
    view2131299550 = null;
  }
}
