/*
 * ButterKnife binding for CourseDownloadActivity. It looks up the activity's required views under
 * a root view and assigns them to the activity's fields. It also sends clicks on the course and
 * home views to the activity's onClick through debouncing listeners. unbind nulls those fields,
 * removes both listeners and marks the binding as cleared, so it can run only once.
 */
package com.ixletor.app.home.mvp.ui.download.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class CourseDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private CourseDownloadActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View courseView;

  private View homeView;

  public CourseDownloadActivity_ViewBinding(CourseDownloadActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDownloadActivity_ViewBinding(final CourseDownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.video_count = Utils.findRequiredViewAsType(source, R.id.video_count, "field 'video_count'", TextView.class);
    target.download_count = Utils.findRequiredViewAsType(source, R.id.download_count, "field 'download_count'", TextView.class);
    // This id comes from the library's R class, not the app's.
    target.recycle_view = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.course, "method 'onClick'");
    courseView = view;
    // The debouncing listener ignores rapid repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDownloadActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.video_count = null;
    target.download_count = null;
    target.recycle_view = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    courseView.setOnClickListener(null);
    courseView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
