/*
 * Binds the password and confirm password fields and the commit button of a SetPasswordActivity,
 * and forwards commit clicks to moreLogin through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root to search, and unbind clears the fields and
 * the listener exactly once.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View commitView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Because the whole window is searched, the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'", EditText.class);
    // A missing commit id is reported against both the field and the moreLogin handler.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'moreLogin'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreLogin(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Since target is cleared below, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.et_confirm_pwd = null;
    target.commit = null;

    // The view is held separately so its listener can still be removed after target.commit is
    // nulled.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
