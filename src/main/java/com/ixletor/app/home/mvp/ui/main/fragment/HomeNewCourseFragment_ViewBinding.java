/*
 * Connects HomeNewCourseFragment's four view fields to views found under a given root view, and
 * clears them again on unbind.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.google.android.material.tabs.TabLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

public class HomeNewCourseFragment_ViewBinding implements Unbinder {
  private HomeNewCourseFragment target;

  /**
   * Each lookup is required: a missing id or a wrong view type throws, and the message names the
   * field.
   */
  public HomeNewCourseFragment_ViewBinding(HomeNewCourseFragment target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixletor.addis.aliplayer.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    HomeNewCourseFragment target = this.target;
    // Works only once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment without the old views.
    target.statusView = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.springView = null;
  }
}
