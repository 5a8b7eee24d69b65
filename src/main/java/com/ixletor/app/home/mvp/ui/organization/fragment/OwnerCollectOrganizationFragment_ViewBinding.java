/*
 * Finds a fragment's SpringView and RecyclerView by id in its root view and sets them on the
 * fragment. unbind later clears those fields. The target is kept only so unbind can null the
 * fields exactly once.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Written by hand in the form ButterKnife generates (none in the tree).
 */
public class OwnerCollectOrganizationFragment_ViewBinding implements Unbinder {
  private OwnerCollectOrganizationFragment target;

  public OwnerCollectOrganizationFragment_ViewBinding(OwnerCollectOrganizationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // the message.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OwnerCollectOrganizationFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
