/*
 * Binds the key-frame list item layout: a LinearLayout root holding an image, a name text, a time
 * text and a view with id open_name. inflate builds the view tree and passes it to bind. bind
 * finds each child by id and either returns a binding that holds them all or throws, naming the
 * first id it could not find.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

/**
 * Written by hand in the form of the generated bindings beside it.
 */
public final class BjyPbPlayerItemKeyFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView keyFrameImageIv;

  @NonNull
  public final TextView keyFrameNameTv;

  @NonNull
  public final TextView keyframeTimeTv;

  @NonNull
  public final View openName;

  private BjyPbPlayerItemKeyFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyFrameImageIv,
      @NonNull TextView keyFrameNameTv, @NonNull TextView keyframeTimeTv, @NonNull View openName) {
    this.rootView = rootView;
    this.keyFrameImageIv = keyFrameImageIv;
    this.keyFrameNameTv = keyFrameNameTv;
    this.keyframeTimeTv = keyframeTimeTv;
    this.openName = openName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbPlayerItemKeyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and only added to the parent afterwards, so
    // root is the layout's own root and not the parent, which bind needs because it casts root to
    // LinearLayout.
    View root = inflater.inflate(R.layout.bjy_pb_player_item_key_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbPlayerItemKeyFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block id still holds the
    // failing id; the order of the lookups decides which view is reported when several are absent.
    missingId: {
      id = R.id.key_frame_image_iv;
      ImageView keyFrameImageIv = rootView.findViewById(id);
      if (keyFrameImageIv == null) {
        break missingId;
      }

      id = R.id.key_frame_name_tv;
      TextView keyFrameNameTv = rootView.findViewById(id);
      if (keyFrameNameTv == null) {
        break missingId;
      }

      id = R.id.keyframe_time_tv;
      TextView keyframeTimeTv = rootView.findViewById(id);
      if (keyframeTimeTv == null) {
        break missingId;
      }

      id = R.id.open_name;
      View openName = rootView.findViewById(id);
      if (openName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new BjyPbPlayerItemKeyFrameBinding((LinearLayout) rootView, keyFrameImageIv, keyFrameNameTv,
          keyframeTimeTv, openName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
