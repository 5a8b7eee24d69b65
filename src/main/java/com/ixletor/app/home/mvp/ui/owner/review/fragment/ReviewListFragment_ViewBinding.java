/*
 * Binds a ReviewListFragment's pull-to-refresh container and list view from its inflated layout,
 * and clears both fields on unbind so the fragment no longer holds views that have been destroyed.
 */
package com.ixletor.app.home.mvp.ui.owner.review.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class ReviewListFragment_ViewBinding implements Unbinder {
  private ReviewListFragment target;

  @UiThread
  public ReviewListFragment_ViewBinding(ReviewListFragment target, View source) {
    this.target = target;

    // Both ids come from the shared library's resources, so the layout has to use those same ids.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReviewListFragment target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
