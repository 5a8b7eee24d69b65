/*
 * Binds a FeedBackFragment to a root view supplied by the caller. It fills the fragment's text and
 * input fields and routes debounced clicks on the toolbar text to feedBackComit, passing the
 * clicked view. unbind clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  private View viewToolbarRightText;

  /**
   * There is no overload that finds the view through a window, so the caller must pass the
   * inflated root to search.
   */
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'feedBackComit'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    viewToolbarRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedBackComit(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackFragment target = this.target;
    // Nulling target before clearing the fields makes a repeat call fail fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.content = null;
    target.tel = null;

    viewToolbarRightText.setOnClickListener(null);
    viewToolbarRightText = null;
  }
}
