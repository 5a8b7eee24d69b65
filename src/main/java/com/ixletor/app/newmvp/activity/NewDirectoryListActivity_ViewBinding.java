/*
 * Binds the directory activity's RecyclerView, SpringView and Toolbar fields in ButterKnife style
 * and clears them on unbind. Each is looked up by id under the source view, and a missing or
 * wrongly typed view fails while binding.
 */
package com.ixletor.app.newmvp.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;

public class NewDirectoryListActivity_ViewBinding implements Unbinder {
  private NewDirectoryListActivity target;

  public NewDirectoryListActivity_ViewBinding(NewDirectoryListActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewDirectoryListActivity_ViewBinding(NewDirectoryListActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
    // The list and refresh ids come from another R class, while the toolbar id comes from the
    // app's own.
    target.toolbar = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewDirectoryListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.springView = null;
    target.toolbar = null;
  }
}
