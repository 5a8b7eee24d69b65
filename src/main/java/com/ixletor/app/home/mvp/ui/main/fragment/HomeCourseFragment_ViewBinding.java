/*
 * Looks up the four views that HomeCourseFragment marks with BindView in the fragment's inflated
 * root and assigns them to its fields. unbind clears those fields again.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

public class HomeCourseFragment_ViewBinding implements Unbinder {
  private HomeCourseFragment target;

  public HomeCourseFragment_ViewBinding(HomeCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixletor.addis.aliplayer.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // The status_view id comes from the same R class that the fragment's own BindView uses.
    target.mStatusView = Utils.findRequiredViewAsType(source, com.baijiayun.live.ui.R.id.status_view, "field 'mStatusView'", StatusView.class);
  }

  @Override
  public void unbind() {
    HomeCourseFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.mStatusView = null;
  }
}
