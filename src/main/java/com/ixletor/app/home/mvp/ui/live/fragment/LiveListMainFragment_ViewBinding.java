/*
 * Attaches LiveListMainFragment's @BindView fields and its @OnClick handler. The constructor
 * throws if either view is missing under source. unbind nulls both fields and detaches the click
 * listener, and throws if called twice.
 */
package com.ixletor.app.home.mvp.ui.live.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the search entry and the tab strip. tab_layout comes from com.ixletor.addis.aliplayer.R and
 * toolbar_right_text from com.ixletor.app.R, matching the ids in the fragment's annotations.
 */
public class LiveListMainFragment_ViewBinding implements Unbinder {
  private LiveListMainFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's field is nulled.
   */
  private View toolbarRightTextView;

  public LiveListMainFragment_ViewBinding(final LiveListMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'toSearch'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    // The clicked view is not passed on, because toSearch takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixletor.addis.aliplayer.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LiveListMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.toolbar_right_text = null;
    target.tabLayout = null;

    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
