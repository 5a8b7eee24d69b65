/*
 * Binds the list activity's RecyclerView and SpringView fields in ButterKnife style and clears
 * them on unbind. Both are looked up by id under the source view, and a missing view or a view of
 * the wrong type fails while binding.
 */
package com.ixletor.app.newmvp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

public class NewDataListActivity_ViewBinding implements Unbinder {
  private NewDataListActivity target;

  public NewDataListActivity_ViewBinding(NewDataListActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewDataListActivity_ViewBinding(NewDataListActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    NewDataListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.springView = null;
  }
}
