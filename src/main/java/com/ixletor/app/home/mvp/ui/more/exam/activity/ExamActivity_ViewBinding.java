/*
 * Binds ExamActivity's refresh container, list and tab strip to views found under a root view, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the activity's content view has been set.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or points at a view of another type; the
    // tab strip id is read from a different resource class than the other two.
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixletor.addis.aliplayer.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springview = null;
    target.recycle_view = null;
    target.tabLayout = null;
  }
}
