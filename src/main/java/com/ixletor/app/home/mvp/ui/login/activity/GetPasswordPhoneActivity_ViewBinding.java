/*
 * Binds a GetPasswordPhoneActivity's layout. Six views become typed fields on the activity. Four
 * clickable views route debounced clicks to one handler, moreLogin, which receives the clicked
 * view and so must tell them apart by its id. unbind nulls the fields, detaches the four listeners
 * and throws if the binding was already cleared.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class GetPasswordPhoneActivity_ViewBinding implements Unbinder {
  private GetPasswordPhoneActivity target;

  /**
   * One holder per clickable view, because unbind must reach each one to remove its listener, even
   * where the activity keeps no field.
   */
  private View viewGetArea;

  private View viewSendCode;

  private View viewCommit;

  private View viewGetEmail;

  public GetPasswordPhoneActivity_ViewBinding(GetPasswordPhoneActivity target) {
    // Searches from the decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public GetPasswordPhoneActivity_ViewBinding(final GetPasswordPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Using findRequiredView plus castView, rather than findRequiredViewAsType, keeps the untyped
    // view for the listener and the holder while the field gets a TextView.
    view = Utils.findRequiredView(source, R.id.get_area, "field 'get_area' and method 'moreLogin'");
    target.get_area = Utils.castView(view, R.id.get_area, "field 'get_area'", TextView.class);
    viewGetArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'moreLogin'");
    target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.mes_code = Utils.findRequiredViewAsType(source, R.id.mes_code, "field 'mes_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'moreLogin'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    // get_email has no activity field, so viewGetEmail is its only reference.
    view = Utils.findRequiredView(source, R.id.get_email, "method 'moreLogin'");
    viewGetEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetPasswordPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.get_area = null;
    target.send_code = null;
    target.phone = null;
    target.phoneTv = null;
    target.mes_code = null;
    target.commit = null;

    // The listeners capture target, so detaching them drops the views' hold on the activity.
    viewGetArea.setOnClickListener(null);
    viewGetArea = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewGetEmail.setOnClickListener(null);
    viewGetEmail = null;
  }
}
