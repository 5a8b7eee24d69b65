/*
 * Wires an EmailRegisterActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores typed references in the activity's fields, and attaches debounced
 * click listeners that forward to the activity's handler methods. unbind reverses this: it nulls
 * the activity's view fields, detaches the listeners, and may run only once per binding.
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

public class EmailRegisterActivity_ViewBinding implements Unbinder {
  private EmailRegisterActivity target;

  private View viewToolbarRightText;

  private View viewCommit;

  /**
   * The agreement view is not stored on the activity, so this holder is the only reference unbind
   * can use to detach its listener.
   */
  private View viewAgreement;

  public EmailRegisterActivity_ViewBinding(EmailRegisterActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EmailRegisterActivity_ViewBinding(final EmailRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view fails with a message
    // pointing at both.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'cutPhoneReigister'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    viewToolbarRightText = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cutPhoneReigister();
      }
    });
    target.procotol = Utils.findRequiredViewAsType(source, R.id.procotol, "field 'procotol'", CheckBox.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onReigister'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReigister();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getAgreement'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    EmailRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.procotol = null;
    target.password = null;
    target.user_name = null;
    target.email = null;
    target.commit = null;

    viewToolbarRightText.setOnClickListener(null);
    viewToolbarRightText = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
