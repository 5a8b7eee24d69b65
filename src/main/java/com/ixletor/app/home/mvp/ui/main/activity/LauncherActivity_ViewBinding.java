/*
 * Attaches LauncherActivity's views. It assigns the skip and launcher_bg fields by id and routes
 * clicks on rl_ad to onViewClicked through a debouncing listener. Each id must be present in the
 * layout, or binding throws. unbind() clears those fields and the listener.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

/**
 * The ids and field names here must match LauncherActivity's annotated fields and click method.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View view7f090b26;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.launcher_bg = Utils.findRequiredViewAsType(source, R.id.launcher_bg, "field 'launcher_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad, "method 'onViewClicked'");
    view7f090b26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // Unbinding is allowed only once. Clearing target first makes a second call throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;
    target.launcher_bg = null;

    view7f090b26.setOnClickListener(null);
    view7f090b26 = null;
  }
}
