/*
 * Binds the tabs and viewPager fields of OwnerReviewFragment from the inflated view by id, and
 * sets them back to null on unbind.
 */
package com.ixletor.app.home.mvp.ui.owner.review.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.google.android.material.tabs.TabLayout;

public class OwnerReviewFragment_ViewBinding implements Unbinder {
  private OwnerReviewFragment target;

  public OwnerReviewFragment_ViewBinding(OwnerReviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OwnerReviewFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
