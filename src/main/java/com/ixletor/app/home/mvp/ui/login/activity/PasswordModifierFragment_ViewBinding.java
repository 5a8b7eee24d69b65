/*
 * Binds a PasswordModifierFragment's old, new and confirm password fields and its confirm button
 * to views found under a given root view, and sends confirm clicks to the fragment's toSearch
 * through a debouncing listener. The constructor does all the binding, and unbind undoes it once
 * by clearing the fragment's fields and the button's listener.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class PasswordModifierFragment_ViewBinding implements Unbinder {
  private PasswordModifierFragment target;

  /**
   * The button view is also kept here so unbind can detach its click listener after the fragment's
   * own field has been nulled.
   */
  private View confirmBtnView;

  public PasswordModifierFragment_ViewBinding(final PasswordModifierFragment target, View source) {
    this.target = target;

    View view;
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'", EditText.class);
    // The description names both the field and the click method, so a missing confirm_btn id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'toSearch'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", Button.class);
    confirmBtnView = view;
    // A debouncing listener drops rapid repeat taps, so one tap reaches toSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toSearch(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordModifierFragment target = this.target;
    // Because target is nulled just below, unbind works only once and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.et_confirm_pwd = null;
    target.confirm_btn = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
