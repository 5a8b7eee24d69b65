/*
 * Binds the fragment's springView and recyclerView fields to views found by id under the given
 * root, and clears them again in unbind. ButterKnife's findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so binding fails early against a mismatched layout.
 */
package com.ixletor.app.home.mvp.ui.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class SearchLiveCoursesFragment_ViewBinding implements Unbinder {
  private SearchLiveCoursesFragment target;

  public SearchLiveCoursesFragment_ViewBinding(SearchLiveCoursesFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchLiveCoursesFragment target = this.target;
    // A second unbind throws, and target is nulled before the fields are cleared so that the
    // binding drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
