/*
 * Finds a QuestionaskClassifyFragment's refreshable SpringView and its RecyclerView under the root
 * view, using ids from com.jess.arms.R. Both lookups throw if a view is absent, and unbind nulls
 * both fields.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class QuestionaskClassifyFragment_ViewBinding implements Unbinder {
  private QuestionaskClassifyFragment target;

  public QuestionaskClassifyFragment_ViewBinding(QuestionaskClassifyFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionaskClassifyFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
