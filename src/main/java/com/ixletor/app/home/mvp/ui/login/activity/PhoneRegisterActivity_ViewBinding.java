/*
 * Binds the phone registration screen's widgets from a root view and routes four clicks to the
 * activity: toolbar text to cutEmailReigister, send code to getVerifyCode, commit to onReigister
 * and agreement to getAgreement. The activity receives fields for all of these except the
 * agreement view, which only gets a click handler. The one-argument constructor uses the window's
 * decor view as the root, and unbind clears every field and listener once.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  private PhoneRegisterActivity target;

  /**
   * Each of these four views is kept only so unbind can remove its click listener.
   */
  private View toolbarRightTextView;

  private View sendCodeView;

  private View commitView;

  private View agreementView;

  public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
    // The lookup searches the whole window, so the activity's layout must already be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the click method together, so a missing id is reported
    // for both.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'cutEmailReigister'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cutEmailReigister();
      }
    });
    // These four views are only stored on the activity and get no listeners.
    target.procotol = Utils.findRequiredViewAsType(source, R.id.procotol, "field 'procotol'", CheckBox.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'getVerifyCode'");
    target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onReigister'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReigister();
      }
    });
    // The agreement view is looked up only for its click, so it has no field on the activity and
    // is held only in agreementView.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getAgreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegisterActivity target = this.target;
    // Nulling target below makes unbind single-use, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The agreement view is absent from this list because the activity never held a field for it.
    target.toolbar_right_text = null;
    target.procotol = null;
    target.password = null;
    target.code = null;
    target.phone_number = null;
    target.send_code = null;
    target.commit = null;

    // All four click listeners are removed, including the agreement one that had no field.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
