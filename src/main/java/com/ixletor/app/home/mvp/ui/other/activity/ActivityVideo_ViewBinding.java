/*
 * Butter Knife binding for the video list screen. It finds the toolbar, list and refresh views in
 * the source view, stores them in the activity, and routes taps on the toolbar back image to
 * onViewClicked, which finishes the activity. unbind nulls these fields and detaches the listener;
 * a second call throws because the target is already cleared.
 */
package com.ixletor.app.home.mvp.ui.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ActivityVideo_ViewBinding implements Unbinder {
  private ActivityVideo target;

  private View toolbarBackImageView;

  public ActivityVideo_ViewBinding(ActivityVideo target) {
    // Binds against the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityVideo_ViewBinding(final ActivityVideo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_image, "field 'toolbarBackImage' and method 'onViewClicked'");
    target.toolbarBackImage = Utils.castView(view, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    toolbarBackImageView = view;
    // Debounced, so rapid repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    // The list and refresh ids come from com.jess.arms.R, matching the resource class in the
    // activity's annotations.
    target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    ActivityVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.recycleView = null;
    target.springview = null;

    toolbarBackImageView.setOnClickListener(null);
    toolbarBackImageView = null;
  }
}
