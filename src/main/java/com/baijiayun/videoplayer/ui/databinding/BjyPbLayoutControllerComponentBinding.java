/*
 * Holds typed references to the 23 views of the player controller overlay: a lock icon, top and
 * bottom ConstraintLayout containers, playback image buttons, a seek bar, time labels, subtitle
 * text and a SubtitleView. It also covers TextViews whose IDs name album, frame, rate and outline.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves every ID
 * under the RelativeLayout root in a fixed order and either returns a fully populated binding or
 * throws. The instance does no work after construction; callers read its public final fields.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.subtitle.SubtitleView;

public final class BjyPbLayoutControllerComponentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns the RelativeLayout type
   * rather than plain View, so callers can use its layout API without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView controllerLockIv;

  @NonNull
  public final TextView coverPlayerControllerAlbum;

  /**
   * Both containers are found from the root by ID, and the lookup searches the whole subtree.
   * Nothing here therefore depends on how deeply they or their children are nested.
   */
  @NonNull
  public final ConstraintLayout coverPlayerControllerBottomContainer;

  @NonNull
  public final TextView coverPlayerControllerFrame;

  @NonNull
  public final ImageView coverPlayerControllerGestureSwitch;

  @NonNull
  public final ImageView coverPlayerControllerImageViewBackIcon;

  @NonNull
  public final ImageView coverPlayerControllerImageViewPlayNext;

  @NonNull
  public final ImageView coverPlayerControllerImageViewPlayPrevious;

  @NonNull
  public final ImageView coverPlayerControllerImageViewPlayState;

  @NonNull
  public final ImageView coverPlayerControllerImageViewSwitchScreen;

  @NonNull
  public final ImageView coverPlayerControllerPip;

  @NonNull
  public final TextView coverPlayerControllerRate;

  @NonNull
  public final TextView coverPlayerControllerRoomOutline;

  /**
   * The lookup's generic return is cast on assignment. A view with this ID that is not a SeekBar
   * makes bind throw ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final SeekBar coverPlayerControllerSeekBar;

  /**
   * Declared as AppCompatImageView, narrower than the ImageView used for the other icons, so the
   * view with this ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView coverPlayerControllerShareIv;

  @NonNull
  public final TextView coverPlayerControllerSubtitle;

  @NonNull
  public final TextView coverPlayerControllerSubtitleTop;

  /**
   * The ID must resolve to a SubtitleView or a subclass of it. The binding only stores this view
   * and never configures it.
   */
  @NonNull
  public final SubtitleView coverPlayerControllerSubtitleView;

  @NonNull
  public final TextView coverPlayerControllerTextViewCurrTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewTotalTime;

  @NonNull
  public final TextView coverPlayerControllerTextViewVideoTitle;

  @NonNull
  public final TextView coverPlayerControllerTimeDivider;

  @NonNull
  public final ConstraintLayout coverPlayerControllerTopContainer;

  /**
   * Private, so an instance exists only after bind has confirmed all 23 views. The constructor
   * just stores its arguments field by field and checks nothing itself.
   */
  private BjyPbLayoutControllerComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView controllerLockIv, @NonNull TextView coverPlayerControllerAlbum,
      @NonNull ConstraintLayout coverPlayerControllerBottomContainer,
      @NonNull TextView coverPlayerControllerFrame,
      @NonNull ImageView coverPlayerControllerGestureSwitch,
      @NonNull ImageView coverPlayerControllerImageViewBackIcon,
      @NonNull ImageView coverPlayerControllerImageViewPlayNext,
      @NonNull ImageView coverPlayerControllerImageViewPlayPrevious,
      @NonNull ImageView coverPlayerControllerImageViewPlayState,
      @NonNull ImageView coverPlayerControllerImageViewSwitchScreen,
      @NonNull ImageView coverPlayerControllerPip, @NonNull TextView coverPlayerControllerRate,
      @NonNull TextView coverPlayerControllerRoomOutline,
      @NonNull SeekBar coverPlayerControllerSeekBar,
      @NonNull AppCompatImageView coverPlayerControllerShareIv,
      @NonNull TextView coverPlayerControllerSubtitle,
      @NonNull TextView coverPlayerControllerSubtitleTop,
      @NonNull SubtitleView coverPlayerControllerSubtitleView,
      @NonNull TextView coverPlayerControllerTextViewCurrTime,
      @NonNull TextView coverPlayerControllerTextViewTotalTime,
      @NonNull TextView coverPlayerControllerTextViewVideoTitle,
      @NonNull TextView coverPlayerControllerTimeDivider,
      @NonNull ConstraintLayout coverPlayerControllerTopContainer) {
    this.rootView = rootView;
    this.controllerLockIv = controllerLockIv;
    this.coverPlayerControllerAlbum = coverPlayerControllerAlbum;
    this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
    this.coverPlayerControllerFrame = coverPlayerControllerFrame;
    this.coverPlayerControllerGestureSwitch = coverPlayerControllerGestureSwitch;
    this.coverPlayerControllerImageViewBackIcon = coverPlayerControllerImageViewBackIcon;
    this.coverPlayerControllerImageViewPlayNext = coverPlayerControllerImageViewPlayNext;
    this.coverPlayerControllerImageViewPlayPrevious = coverPlayerControllerImageViewPlayPrevious;
    this.coverPlayerControllerImageViewPlayState = coverPlayerControllerImageViewPlayState;
    this.coverPlayerControllerImageViewSwitchScreen = coverPlayerControllerImageViewSwitchScreen;
    this.coverPlayerControllerPip = coverPlayerControllerPip;
    this.coverPlayerControllerRate = coverPlayerControllerRate;
    this.coverPlayerControllerRoomOutline = coverPlayerControllerRoomOutline;
    this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
    this.coverPlayerControllerShareIv = coverPlayerControllerShareIv;
    this.coverPlayerControllerSubtitle = coverPlayerControllerSubtitle;
    this.coverPlayerControllerSubtitleTop = coverPlayerControllerSubtitleTop;
    this.coverPlayerControllerSubtitleView = coverPlayerControllerSubtitleView;
    this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
    this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
    this.coverPlayerControllerTextViewVideoTitle = coverPlayerControllerTextViewVideoTitle;
    this.coverPlayerControllerTimeDivider = coverPlayerControllerTimeDivider;
    this.coverPlayerControllerTopContainer = coverPlayerControllerTopContainer;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns the same root object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching, so the root's
    // layout_ attributes are not turned into any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. That root is what bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.bjy_pb_layout_controller_component, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but dereferenced here, so a caller passing
      // attachToParent as true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutControllerComponentBinding bind(@NonNull View rootView) {
    int id;
    // All 23 lookups share this labeled block and the single id variable. The first null breaks
    // out with id still holding that view's ID, skipping the remaining lookups and the
    // constructor. For instance, if only the pip view were missing, the ten earlier lookups
    // succeed, id equals cover_player_controller_pip at the break, and the message names it.
    missingId: {
      id = R.id.controller_lock_iv;
      // Each found view is kept in a local rather than a field, because the fields are final and
      // can be set only by the constructor once every lookup has passed.
      ImageView controllerLockIv = rootView.findViewById(id);
      if (controllerLockIv == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_album;
      TextView coverPlayerControllerAlbum = rootView.findViewById(id);
      if (coverPlayerControllerAlbum == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_bottom_container;
      // Containers are looked up like any other child. A ConstraintLayout with this ID must exist
      // even if the caller never uses it, or binding fails.
      ConstraintLayout coverPlayerControllerBottomContainer = rootView.findViewById(id);
      if (coverPlayerControllerBottomContainer == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_frame;
      TextView coverPlayerControllerFrame = rootView.findViewById(id);
      if (coverPlayerControllerFrame == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_gesture_switch;
      ImageView coverPlayerControllerGestureSwitch = rootView.findViewById(id);
      if (coverPlayerControllerGestureSwitch == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_back_icon;
      ImageView coverPlayerControllerImageViewBackIcon = rootView.findViewById(id);
      if (coverPlayerControllerImageViewBackIcon == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_play_next;
      ImageView coverPlayerControllerImageViewPlayNext = rootView.findViewById(id);
      if (coverPlayerControllerImageViewPlayNext == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_play_previous;
      ImageView coverPlayerControllerImageViewPlayPrevious = rootView.findViewById(id);
      if (coverPlayerControllerImageViewPlayPrevious == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_play_state;
      ImageView coverPlayerControllerImageViewPlayState = rootView.findViewById(id);
      if (coverPlayerControllerImageViewPlayState == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_image_view_switch_screen;
      ImageView coverPlayerControllerImageViewSwitchScreen = rootView.findViewById(id);
      if (coverPlayerControllerImageViewSwitchScreen == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_pip;
      ImageView coverPlayerControllerPip = rootView.findViewById(id);
      if (coverPlayerControllerPip == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_rate;
      TextView coverPlayerControllerRate = rootView.findViewById(id);
      if (coverPlayerControllerRate == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_room_outline;
      TextView coverPlayerControllerRoomOutline = rootView.findViewById(id);
      if (coverPlayerControllerRoomOutline == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_seek_bar;
      SeekBar coverPlayerControllerSeekBar = rootView.findViewById(id);
      if (coverPlayerControllerSeekBar == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_share_iv;
      AppCompatImageView coverPlayerControllerShareIv = rootView.findViewById(id);
      if (coverPlayerControllerShareIv == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_subtitle;
      TextView coverPlayerControllerSubtitle = rootView.findViewById(id);
      if (coverPlayerControllerSubtitle == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_subtitle_top;
      TextView coverPlayerControllerSubtitleTop = rootView.findViewById(id);
      if (coverPlayerControllerSubtitleTop == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_subtitle_view;
      SubtitleView coverPlayerControllerSubtitleView = rootView.findViewById(id);
      if (coverPlayerControllerSubtitleView == null) {
        break missingId;
      }

      // The current time, total time and divider are three separate TextViews, so each must be
      // present on its own for bind to succeed.
      id = R.id.cover_player_controller_text_view_curr_time;
      TextView coverPlayerControllerTextViewCurrTime = rootView.findViewById(id);
      if (coverPlayerControllerTextViewCurrTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_total_time;
      TextView coverPlayerControllerTextViewTotalTime = rootView.findViewById(id);
      if (coverPlayerControllerTextViewTotalTime == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_text_view_video_title;
      TextView coverPlayerControllerTextViewVideoTitle = rootView.findViewById(id);
      if (coverPlayerControllerTextViewVideoTitle == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_time_divider;
      TextView coverPlayerControllerTimeDivider = rootView.findViewById(id);
      if (coverPlayerControllerTimeDivider == null) {
        break missingId;
      }

      id = R.id.cover_player_controller_top_container;
      ConstraintLayout coverPlayerControllerTopContainer = rootView.findViewById(id);
      if (coverPlayerControllerTopContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. If bind is given any other
      // root type, it throws ClassCastException here, after every child lookup has already
      // succeeded.
      return new BjyPbLayoutControllerComponentBinding((RelativeLayout) rootView, controllerLockIv,
          coverPlayerControllerAlbum, coverPlayerControllerBottomContainer,
          coverPlayerControllerFrame, coverPlayerControllerGestureSwitch,
          coverPlayerControllerImageViewBackIcon, coverPlayerControllerImageViewPlayNext,
          coverPlayerControllerImageViewPlayPrevious, coverPlayerControllerImageViewPlayState,
          coverPlayerControllerImageViewSwitchScreen, coverPlayerControllerPip,
          coverPlayerControllerRate, coverPlayerControllerRoomOutline, coverPlayerControllerSeekBar,
          coverPlayerControllerShareIv, coverPlayerControllerSubtitle,
          coverPlayerControllerSubtitleTop, coverPlayerControllerSubtitleView,
          coverPlayerControllerTextViewCurrTime, coverPlayerControllerTextViewTotalTime,
          coverPlayerControllerTextViewVideoTitle, coverPlayerControllerTimeDivider,
          coverPlayerControllerTopContainer);
    }
    // Only reached through a break, so id is always an ID set in the block above. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
