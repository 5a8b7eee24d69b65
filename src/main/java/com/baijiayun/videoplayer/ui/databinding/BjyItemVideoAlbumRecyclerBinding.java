/*
 * Wraps one inflated album list item and gives typed references to its two image views and one
 * text view, so callers avoid repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds each child by ID and only then builds the instance. bind can also
 * be called on a view inflated elsewhere. A binding keeps only the references fixed at
 * construction and does no later lookup.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyItemVideoAlbumRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumItemIv;

  @NonNull
  public final TextView albumItemTv;

  @NonNull
  public final ImageView albumSelectedIconIv;

  private BjyItemVideoAlbumRecyclerBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView albumItemIv, @NonNull TextView albumItemTv,
                                           @NonNull ImageView albumSelectedIconIv) {
    this.rootView = rootView;
    this.albumItemIv = albumItemIv;
    this.albumItemTv = albumItemTv;
    this.albumSelectedIconIv = albumSelectedIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemVideoAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemVideoAlbumRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so the view is added here only on request. parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.bjy_item_video_album_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemVideoAlbumRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if album_item_tv is absent, the message reports that name and
    // album_selected_icon_iv is never searched.
    missingId:
    {
      id = R.id.album_item_iv;
      ImageView albumItemIv = rootView.findViewById(id);
      if (albumItemIv == null) {
        break missingId;
      }

      id = R.id.album_item_tv;
      TextView albumItemTv = rootView.findViewById(id);
      if (albumItemTv == null) {
        break missingId;
      }

      id = R.id.album_selected_icon_iv;
      ImageView albumSelectedIconIv = rootView.findViewById(id);
      if (albumSelectedIconIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new BjyItemVideoAlbumRecyclerBinding((ConstraintLayout) rootView, albumItemIv,
              albumItemTv, albumSelectedIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
