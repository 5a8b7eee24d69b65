/*
 * Connects a GetPasswordEmailActivity to its layout. Two views become typed fields, and clicks on
 * both commit and phone call the single handler moreLogin with the clicked view, so that method
 * must branch on the view it receives. unbind nulls the fields, detaches both listeners and
 * refuses a second call.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class GetPasswordEmailActivity_ViewBinding implements Unbinder {
  private GetPasswordEmailActivity target;

  private View viewCommit;

  private View viewPhone;

  public GetPasswordEmailActivity_ViewBinding(GetPasswordEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetPasswordEmailActivity_ViewBinding(final GetPasswordEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws on a missing id, so the order of these lookups only decides which missing
    // view is reported first.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'moreLogin'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    // The phone view gets a listener but no field on the activity, which is why viewPhone is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.phone, "method 'moreLogin'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetPasswordEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.commit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
