/*
 * Puts SchoolTypeActivity's tab strip and view pager into its fields and clears them again. The
 * constructor looks both views up by id and fails if either is missing or of the wrong type.
 * unbind() nulls them and works once per binding, because a second call finds the target gone and
 * throws.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;

public class SchoolTypeActivity_ViewBinding implements Unbinder {
  private SchoolTypeActivity target;

  public SchoolTypeActivity_ViewBinding(SchoolTypeActivity target) {
    // Searches the window's decor view, so setContentView must have run before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolTypeActivity_ViewBinding(SchoolTypeActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SchoolTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
