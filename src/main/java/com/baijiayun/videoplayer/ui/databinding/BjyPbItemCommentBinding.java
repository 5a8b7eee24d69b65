/*
 * Gives typed access to the five child views of one comment item: an avatar drawn by
 * RoundImageView, content and time text, and delete and like images. Callers get an instance only
 * through inflate or bind, because the constructor is private. bind checks that every child exists
 * before building the object, so all five fields are non-null once it returns.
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

import com.baijiayun.livebase.widgets.view.RoundImageView;
import com.baijiayun.videoplayer.ui.R;

public final class BjyPbItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns straight into RoundImageView, so a view with this ID of another type makes
   * bind throw ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final RoundImageView itemCommentAvatarIv;

  @NonNull
  public final TextView itemCommentContentTv;

  @NonNull
  public final ImageView itemCommentDeleteIv;

  @NonNull
  public final ImageView itemCommentLikeIv;

  @NonNull
  public final TextView itemCommentTimeTv;

  private BjyPbItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView itemCommentAvatarIv, @NonNull TextView itemCommentContentTv,
      @NonNull ImageView itemCommentDeleteIv, @NonNull ImageView itemCommentLikeIv,
      @NonNull TextView itemCommentTimeTv) {
    this.rootView = rootView;
    this.itemCommentAvatarIv = itemCommentAvatarIv;
    this.itemCommentContentTv = itemCommentContentTv;
    this.itemCommentDeleteIv = itemCommentDeleteIv;
    this.itemCommentLikeIv = itemCommentLikeIv;
    this.itemCommentTimeTv = itemCommentTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params to the root without attaching it. The
    // explicit addView below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first null. If both the like and time views
    // are missing, id still holds item_comment_like_iv when the break fires, so only that one is
    // named.
    missingId: {
      id = R.id.item_comment_avatar_iv;
      RoundImageView itemCommentAvatarIv = rootView.findViewById(id);
      if (itemCommentAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_comment_content_tv;
      TextView itemCommentContentTv = rootView.findViewById(id);
      if (itemCommentContentTv == null) {
        break missingId;
      }

      id = R.id.item_comment_delete_iv;
      ImageView itemCommentDeleteIv = rootView.findViewById(id);
      if (itemCommentDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_comment_like_iv;
      ImageView itemCommentLikeIv = rootView.findViewById(id);
      if (itemCommentLikeIv == null) {
        break missingId;
      }

      id = R.id.item_comment_time_tv;
      TextView itemCommentTimeTv = rootView.findViewById(id);
      if (itemCommentTimeTv == null) {
        break missingId;
      }

      return new BjyPbItemCommentBinding((ConstraintLayout) rootView, itemCommentAvatarIv,
          itemCommentContentTv, itemCommentDeleteIv, itemCommentLikeIv, itemCommentTimeTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, which
    // is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
