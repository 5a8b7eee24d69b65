/*
 * Finds a QuestionaskHotFragment's RecyclerView and SpringView under the root view, using ids from
 * com.jess.arms.R. Each lookup throws when its view is absent, and unbind nulls both fields once.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class QuestionaskHotFragment_ViewBinding implements Unbinder {
  private QuestionaskHotFragment target;

  public QuestionaskHotFragment_ViewBinding(QuestionaskHotFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    QuestionaskHotFragment target = this.target;
    // Because target is nulled right after this check, a repeated unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
