/*
 * Butter Knife binding that assigns the recycle_view RecyclerView, found in a given view tree, to
 * AlbumCourseFragment's recyclerView field, and clears it on unbind.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;

public class AlbumCourseFragment_ViewBinding implements Unbinder {
  private AlbumCourseFragment target;

  public AlbumCourseFragment_ViewBinding(AlbumCourseFragment target, View source) {
    this.target = target;

    // The id comes from com.jess.arms.R. The lookup throws if recycle_view is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumCourseFragment target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
