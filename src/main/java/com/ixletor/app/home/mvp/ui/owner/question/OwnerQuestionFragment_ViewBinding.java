/*
 * Links an OwnerQuestionFragment to its layout by looking up the pull-to-refresh container and the
 * list view in the inflated view and storing them in the fragment's fields; unbind clears those
 * fields again.
 */
package com.ixletor.app.home.mvp.ui.owner.question;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class OwnerQuestionFragment_ViewBinding implements Unbinder {
  private OwnerQuestionFragment target;

  @UiThread
  public OwnerQuestionFragment_ViewBinding(OwnerQuestionFragment target, View source) {
    this.target = target;

    // The lookup fails at once if the layout has no view with this id or the view is of the wrong
    // type.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OwnerQuestionFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
