/*
 * Looks up ExamTypeListActivity's tab bar, pager and divider in a root view and stores them in its
 * fields; unbind nulls them again.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;

/**
 * Written by hand in the form of a generated ButterKnife binding (none is generated in this build).
 */
public class ExamTypeListActivity_ViewBinding implements Unbinder {
  private ExamTypeListActivity target;

  public ExamTypeListActivity_ViewBinding(ExamTypeListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamTypeListActivity_ViewBinding(ExamTypeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ExamTypeListActivity target = this.target;
    // A second unbind throws instead of passing quietly; target is nulled right after, so this
    // check catches every repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.view_line = null;
  }
}
