/*
 * Binds a LoginActivity to its layout through ButterKnife. The constructor resolves each required
 * id under the source view, assigns the typed ones to the activity's fields, and attaches
 * debounced click listeners that forward to three handlers. onReigister handles the toolbar text
 * and moreLogin handles three alternative sign-in views. onClick handles the rest, and like
 * moreLogin it receives the clicked view and must switch on its id. unbind nulls the nine activity
 * fields, removes all ten listeners, and throws if the binding was already cleared.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeat call.
   */
  private LoginActivity target;

  /**
   * There are ten view holders, one per listener, so unbind can detach them even for views the
   * activity never stores, such as guest_login and forget_pwd.
   */
  private View viewToolbarRightText;

  private View viewFaceLogin;

  private View viewCommit;

  private View viewXieyi1;

  private View viewXieyi2;

  private View viewSinaWeiboLogin;

  private View viewQqLogin;

  private View viewWxLogin;

  private View viewGuestLogin;

  private View viewForgetPwd;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'onReigister'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    viewToolbarRightText = view;
    // Unlike the other handlers, onReigister takes no argument, so this listener ignores the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReigister();
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.face_login, "field 'face_login' and method 'onClick'");
    target.face_login = Utils.castView(view, R.id.face_login, "field 'face_login'", TextView.class);
    viewFaceLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // face_view is kept as a plain View, with no cast and no listener.
    target.face_view = Utils.findRequiredView(source, R.id.face_view, "field 'face_view'");
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id is xieyi1 but the activity field is xiey1, and the description string carries the
    // field name, so errors name the right member.
    view = Utils.findRequiredView(source, R.id.xieyi1, "field 'xiey1' and method 'onClick'");
    target.xiey1 = Utils.castView(view, R.id.xieyi1, "field 'xiey1'", TextView.class);
    viewXieyi1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi2, "field 'xiey2' and method 'onClick'");
    target.xiey2 = Utils.castView(view, R.id.xieyi2, "field 'xiey2'", TextView.class);
    viewXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox is bound by the id cb_select, which differs from its field name checkBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
    // Three views share moreLogin and are held only in this class, never on the activity.
    view = Utils.findRequiredView(source, R.id.sina_weibo_login, "method 'moreLogin'");
    viewSinaWeiboLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'moreLogin'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'moreLogin'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLogin(v);
      }
    });
    // guest_login and forget_pwd go through onClick like commit and face_login, so onClick must
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.guest_login, "method 'onClick'");
    viewGuestLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check instead of repeating the
    // work.
    this.target = null;

    target.toolbar_right_text = null;
    target.account = null;
    target.password = null;
    target.face_login = null;
    target.face_view = null;
    target.commit = null;
    target.xiey1 = null;
    target.xiey2 = null;
    target.checkBox = null;

    // Each listener captures the activity, so removing them stops the views from keeping it
    // reachable.
    viewToolbarRightText.setOnClickListener(null);
    viewToolbarRightText = null;
    viewFaceLogin.setOnClickListener(null);
    viewFaceLogin = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewXieyi1.setOnClickListener(null);
    viewXieyi1 = null;
    viewXieyi2.setOnClickListener(null);
    viewXieyi2 = null;
    viewSinaWeiboLogin.setOnClickListener(null);
    viewSinaWeiboLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewGuestLogin.setOnClickListener(null);
    viewGuestLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
