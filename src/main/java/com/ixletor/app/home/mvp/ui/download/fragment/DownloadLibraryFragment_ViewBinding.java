/*
 * Binds the library fragment's recycle_view field to the view with that id in the given root, and
 * fails if that view is missing or is not a RecyclerView. unbind clears the field and may run only
 * once.
 */
package com.ixletor.app.home.mvp.ui.download.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;

public class DownloadLibraryFragment_ViewBinding implements Unbinder {
  private DownloadLibraryFragment target;

  @UiThread
  public DownloadLibraryFragment_ViewBinding(DownloadLibraryFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadLibraryFragment target = this.target;
    // A second unbind throws, because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
  }
}
