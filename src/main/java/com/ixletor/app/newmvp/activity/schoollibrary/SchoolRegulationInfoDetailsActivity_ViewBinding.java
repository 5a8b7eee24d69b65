/*
 * Binds the regulation detail activity's toolbar views and the TextViews for title, content,
 * abstract, education, tuition, way and area in ButterKnife style. Clicks on the right toolbar
 * text go to target.share. unbind clears each field and removes that click listener. Each view is
 * looked up by id under the source view, and a missing or wrongly typed view fails while binding.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class SchoolRegulationInfoDetailsActivity_ViewBinding implements Unbinder {
  private SchoolRegulationInfoDetailsActivity target;

  private View view_toolbar_right_text;

  public SchoolRegulationInfoDetailsActivity_ViewBinding(SchoolRegulationInfoDetailsActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolRegulationInfoDetailsActivity_ViewBinding(final SchoolRegulationInfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A single lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'share'");
    target.toolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    view_toolbar_right_text = view;
    // The debouncing listener drops further clicks until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    // All remaining lookups are plain typed finds with no listener attached.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.tvEducational = Utils.findRequiredViewAsType(source, R.id.tv_educational, "field 'tvEducational'", TextView.class);
    target.tvTuition = Utils.findRequiredViewAsType(source, R.id.tv_tuition, "field 'tvTuition'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolRegulationInfoDetailsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackImage = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarBack = null;
    target.tvContentTitle = null;
    target.tvContent = null;
    target.toolbar = null;
    target.tvAbstract = null;
    target.tvEducational = null;
    target.tvTuition = null;
    target.tvWay = null;
    target.tvArea = null;

    // The listener is removed so the view no longer refers to the target.
    view_toolbar_right_text.setOnClickListener(null);
    view_toolbar_right_text = null;
  }
}
