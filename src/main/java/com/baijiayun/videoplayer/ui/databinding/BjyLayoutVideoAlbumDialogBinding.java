/*
 * Binds the album dialog layout, whose root must be a ConstraintLayout, to a single RecyclerView
 * reference. The inflate overloads build the view tree and hand it to bind, which finds the
 * recycler anywhere in the root's subtree and fails at once if it is absent.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class BjyLayoutVideoAlbumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumRecycler;

  private BjyLayoutVideoAlbumDialogBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RecyclerView albumRecycler) {
    this.rootView = rootView;
    this.albumRecycler = albumRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLayoutVideoAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, so the returned view
    // is detached and has no parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLayoutVideoAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_layout_video_album_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLayoutVideoAlbumDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps a single throw site for the failure path even with one lookup.
    // Reaching the end of the block without returning means the recycler was not found.
    missingId:
    {
      id = R.id.album_recycler;
      RecyclerView albumRecycler = rootView.findViewById(id);
      if (albumRecycler == null) {
        break missingId;
      }

      return new BjyLayoutVideoAlbumDialogBinding((ConstraintLayout) rootView, albumRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
