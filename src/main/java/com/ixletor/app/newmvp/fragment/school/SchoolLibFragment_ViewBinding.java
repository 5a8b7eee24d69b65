/*
 * Connects the two RecyclerView fields of SchoolLibFragment to views in the given layout by id.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type. unbind()
 * clears those fields and can run only once per binding.
 */
package com.ixletor.app.newmvp.fragment.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class SchoolLibFragment_ViewBinding implements Unbinder {
  private SchoolLibFragment target;

  public SchoolLibFragment_ViewBinding(SchoolLibFragment target, View source) {
    this.target = target;

    target.schoolLeftRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_left_recyclerview, "field 'schoolLeftRecyclerview'", RecyclerView.class);
    target.schoolRightRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_right_recyclerview, "field 'schoolRightRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolLibFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind() call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolLeftRecyclerview = null;
    target.schoolRightRecyclerview = null;
  }
}
