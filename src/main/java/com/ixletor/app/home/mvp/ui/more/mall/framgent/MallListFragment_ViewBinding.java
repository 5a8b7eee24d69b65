/*
 * Looks up the list screen's refresh container, recycler view and two ScrollViewCustom views in
 * the inflated layout, stores them in the fragment, and clears them on unbind.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.widget.ScrollViewCustom;
import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class MallListFragment_ViewBinding implements Unbinder {
  private MallListFragment target;

  public MallListFragment_ViewBinding(MallListFragment target, View source) {
    this.target = target;

    // springview and recycle_view come from com.jess.arms.R, while the two scroll views use the
    // app's R, named in full since the import points elsewhere.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.hor_list_custom2 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.hor_list_custom2, "field 'hor_list_custom2'", ScrollViewCustom.class);
    target.hor_list_custom3 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.hor_list_custom3, "field 'hor_list_custom3'", ScrollViewCustom.class);
  }

  @Override
  public void unbind() {
    MallListFragment target = this.target;
    // Throws on a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
    target.hor_list_custom2 = null;
    target.hor_list_custom3 = null;
  }
}
