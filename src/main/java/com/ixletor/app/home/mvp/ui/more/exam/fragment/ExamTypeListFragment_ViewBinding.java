/*
 * Finds ExamTypeListFragment's refresh container, empty-state image and list in the source view
 * and stores them in the fragment's fields; unbind sets those fields back to null.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Written by hand in the form of a generated ButterKnife binding (none is generated in this build).
 */
public class ExamTypeListFragment_ViewBinding implements Unbinder {
  private ExamTypeListFragment target;

  public ExamTypeListFragment_ViewBinding(ExamTypeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // quoted field in the message.
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamTypeListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.empty = null;
    target.recycleView = null;
  }
}
