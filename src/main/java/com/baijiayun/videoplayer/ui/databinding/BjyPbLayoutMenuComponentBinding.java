/*
 * Binds the menu component layout, whose root FrameLayout also serves as the bjplayerRvFl field,
 * together with one RecyclerView found beneath it. Because only one child is looked up, bind
 * throws directly instead of using a labeled block.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutMenuComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bjplayerRvFl;

  @NonNull
  public final RecyclerView rvBjplayer;

  private BjyPbLayoutMenuComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bjplayerRvFl, @NonNull RecyclerView rvBjplayer) {
    this.rootView = rootView;
    this.bjplayerRvFl = bjplayerRvFl;
    this.rvBjplayer = rvBjplayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutMenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutMenuComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_pb_layout_menu_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutMenuComponentBinding bind(@NonNull View rootView) {
    // The root itself becomes this field, so getRoot() and bjplayerRvFl return the same object. A
    // root that is not a FrameLayout fails this cast before any lookup runs.
    FrameLayout bjplayerRvFl = (FrameLayout) rootView;

    // A missing rv_bjplayer throws NullPointerException naming the ID, the same failure form the
    // other bindings use.
    int id = R.id.rv_bjplayer;
    RecyclerView rvBjplayer = rootView.findViewById(id);
    if (rvBjplayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BjyPbLayoutMenuComponentBinding((FrameLayout) rootView, bjplayerRvFl, rvBjplayer);
  }
}
