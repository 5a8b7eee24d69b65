/*
 * Butter Knife binding for the video detail screen. The constructor looks up each annotated view
 * in the source view, stores it in the activity's fields, and routes clicks on the share and
 * comment views to onViewClicked. unbind nulls those fields and detaches both click listeners. It
 * works once only, because the first call clears the target.
 */
package com.ixletor.app.home.mvp.ui.other.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityVideoDetails_ViewBinding implements Unbinder {
  private ActivityVideoDetails target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View videoDetailsShareView;
  private View videoDetailsPlView;

  public ActivityVideoDetails_ViewBinding(ActivityVideoDetails target) {
    // The single-argument form binds against the window's decor view, which is the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityVideoDetails_ViewBinding(final ActivityVideoDetails target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is not in the layout; the quoted text names the field
    // in that error.
    target.videoDetailsPlayer = Utils.findRequiredViewAsType(source, R.id.video_details_player, "field 'videoDetailsPlayer'", StandardGSYVideoPlayer.class);
    target.videoDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.video_details_recycler, "field 'videoDetailsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_details_share, "field 'videoDetailsShare' and method 'onViewClicked'");
    target.videoDetailsShare = Utils.castView(view, R.id.video_details_share, "field 'videoDetailsShare'", TextView.class);
    videoDetailsShareView = view;
    // The debouncing listener drops clicks that follow too quickly after another, so a double tap
    // sends one share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_details_pl, "field 'videoDetailsPl' and method 'onViewClicked'");
    target.videoDetailsPl = Utils.castView(view, R.id.video_details_pl, "field 'videoDetailsPl'", TextView.class);
    videoDetailsPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoDetailsRelativelayout = Utils.findRequiredViewAsType(source, R.id.video_details_relativelayout, "field 'videoDetailsRelativelayout'", RelativeLayout.class);
    // springview's id comes from com.jess.arms.R, the same resource class the activity's
    // annotation uses.
    target.springview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    ActivityVideoDetails target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoDetailsPlayer = null;
    target.videoDetailsRecycler = null;
    target.videoDetailsShare = null;
    target.videoDetailsPl = null;
    target.videoDetailsRelativelayout = null;
    target.springview = null;

    videoDetailsShareView.setOnClickListener(null);
    videoDetailsShareView = null;
    videoDetailsPlView.setOnClickListener(null);
    videoDetailsPlView = null;
  }
}
