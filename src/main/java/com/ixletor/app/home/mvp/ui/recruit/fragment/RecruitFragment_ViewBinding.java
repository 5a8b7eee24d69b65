/*
 * Connects RecruitFragment's empty-state image, spring container and list to their views when
 * constructed. unbind clears them once.
 */
package com.ixletor.app.home.mvp.ui.recruit.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  public RecruitFragment_ViewBinding(RecruitFragment target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    // These two ids come from the com.jess.arms resource class, not from the app's own one.
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitFragment target = this.target;
    // Calling unbind a second time throws instead of running again without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be freed while the fragment is kept.
    target.empty = null;
    target.springView = null;
    target.recycleView = null;
  }
}
