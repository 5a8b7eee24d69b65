/*
 * Binds a LecturerListFragment's top bar, SpringView and RecyclerView from source, and unbind
 * nulls them again. There are no click listeners. unbind throws if called twice.
 */
package com.ixletor.app.home.mvp.ui.lecture.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.ixletor.app.widget.TopBar;
import com.liaoinstan.springview.widget.SpringView;

public class LecturerListFragment_ViewBinding implements Unbinder {
  private LecturerListFragment target;

  public LecturerListFragment_ViewBinding(LecturerListFragment target, View source) {
    this.target = target;

    target.mTobBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTobBar'", TopBar.class);
    // springview and recycle_view come from com.jess.arms.R, while topBar uses the app's R. The
    // inflated layout must contain all three ids, or construction throws.
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LecturerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTobBar = null;
    target.springView = null;
    target.recyclerView = null;
  }
}
