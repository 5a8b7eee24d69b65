/*
 * Binds the fragment's refresh container and swipeable list to views found under a given root
 * view, and clears them again later. The constructor does both lookups once, and unbind reverses
 * them.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ExamCollectFragment_ViewBinding implements Unbinder {
  private ExamCollectFragment target;

  public ExamCollectFragment_ViewBinding(ExamCollectFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamCollectFragment target = this.target;
    // A second unbind call throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
