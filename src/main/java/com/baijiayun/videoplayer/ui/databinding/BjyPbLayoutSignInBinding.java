/*
 * Binds the sign-in layout to its three TextViews and one ImageView under a ConstraintLayout root.
 * Both inflate overloads end in bind, which finds the views by ID. It builds the binding only
 * after all four are found, so the public fields are never null.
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

public final class BjyPbLayoutSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  private BjyPbLayoutSignInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTv,
      @NonNull TextView contentTv, @NonNull ImageView logoIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.contentTv = contentTv;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds the root's layout params from that parent but does not
    // attach it. Attaching happens below only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.bjy_pb_layout_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutSignInBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried as btn_tv, content_tv, logo_iv, title_tv. If logo_iv and title_tv are both
    // absent, the break happens with id set to logo_iv, so the error names that view alone.
    missingId: {
      id = R.id.btn_tv;
      TextView btnTv = rootView.findViewById(id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BjyPbLayoutSignInBinding((ConstraintLayout) rootView, btnTv, contentTv, logoIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
