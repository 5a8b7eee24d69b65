/*
 * Connects OwnerQuestionMainFragment's view fields to views found by id in the given root. Clicks
 * on the back area reach target.onViewClicked through a debouncing listener. unbind undoes this:
 * it nulls those fields, removes the listener, and throws if called again.
 */
package com.ixletor.app.home.mvp.ui.owner.question;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.yanzhenjie.sofia.StatusView;

/**
 * Written by hand in the form ButterKnife generates (none in the tree).
 */
public class OwnerQuestionMainFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private OwnerQuestionMainFragment target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View view7f0906a2;

  public OwnerQuestionMainFragment_ViewBinding(final OwnerQuestionMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout mismatch fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0906a2 = view;
    // The debouncing listener ignores a tap that follows too closely on one it has just handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OwnerQuestionMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.statusView = null;
    target.toolbarTitle = null;

    // The listener holds the target, so clearing it stops the view from keeping the fragment
    // alive.
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
  }
}
