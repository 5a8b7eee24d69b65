/*
 * Binds TestAcivity's multi-state view with ButterKnife, looked up from the activity window or a
 * given view, and nulls it on unbind.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.kennyc.view.MultiStateView;

public class TestAcivity_ViewBinding implements Unbinder {
  private TestAcivity target;

  public TestAcivity_ViewBinding(TestAcivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TestAcivity_ViewBinding(TestAcivity target, View source) {
    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    TestAcivity target = this.target;
    // Because this.target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
  }
}
