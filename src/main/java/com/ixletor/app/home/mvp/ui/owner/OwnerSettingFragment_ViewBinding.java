/*
 * Binds the owner settings fragment's views and click handlers using ButterKnife, and releases
 * them again. The constructor looks up every view in the given source view and stores it on the
 * fragment. Twelve of those views get a debounced click listener that forwards to the fragment's
 * toSettingBlock with the clicked view. The click views are also kept in this object's own fields
 * so that unbind, which must run at most once after the constructor, can detach their listeners
 * and clear the fragment's fields.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class OwnerSettingFragment_ViewBinding implements Unbinder {
  private OwnerSettingFragment target;

  /**
   * Each of the twelve View fields here holds a view that was given a click listener, so unbind
   * can detach it later; five of them (zhuxiao, version_updata_rl, feedback, clean_cache_rl,
   * about_us_rl) are held only here and have no field on the fragment.
   */
  private View setServerClick;

  private View yinSiClick;

  private View setOrganizationClick;

  private View userInfoClick;

  private View bindClick;

  private View changePwdClick;

  private View exitClick;

  private View logoutClick;

  private View versionUpdateClick;

  private View feedbackClick;

  private View cleanCacheClick;

  private View aboutUsClick;

  public OwnerSettingFragment_ViewBinding(final OwnerSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, if the id is not under source or the view has another type, so the layout must
    // contain every id bound here.
    target.user_photo = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'user_photo'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.playSwitch = Utils.findRequiredViewAsType(source, R.id.playSwitch, "field 'playSwitch'", Switch.class);
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    // The view is looked up once as a plain View so the same instance can both fill the fragment
    // field and receive the listener; the description names the field and the method so a failure
    // message points to both.
    view = Utils.findRequiredView(source, R.id.set_server, "field 'set_server' and method 'toSettingBlock'");
    target.set_server = Utils.castView(view, R.id.set_server, "field 'set_server'", TextView.class);
    setServerClick = view;
    // The debouncing listener drops repeat clicks that come in before its posted re-enable runs on
    // the main thread, so a fast double tap calls toSettingBlock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click in this class goes to this one method, and passing v lets it tell the views
        // apart.
        target.toSettingBlock(v);
      }
    });
    // The fragment field yin_si is bound to the layout id yinsi; the two names differ.
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yin_si' and method 'toSettingBlock'");
    target.yin_si = Utils.castView(view, R.id.yinsi, "field 'yin_si'", TextView.class);
    yinSiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_organization, "field 'set_organization' and method 'toSettingBlock'");
    target.set_organization = Utils.castView(view, R.id.set_organization, "field 'set_organization'", TextView.class);
    setOrganizationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rl_user_info' and method 'toSettingBlock'");
    // This row is cast to LinearLayout, while the other click fields here are cast to TextView.
    target.rl_user_info = Utils.castView(view, R.id.rl_user_info, "field 'rl_user_info'", LinearLayout.class);
    userInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind, "field 'rlBind' and method 'toSettingBlock'");
    target.rlBind = Utils.castView(view, R.id.rl_bind, "field 'rlBind'", TextView.class);
    bindClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'toSettingBlock'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'", TextView.class);
    changePwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_txt, "field 'exitTxt' and method 'toSettingBlock'");
    target.exitTxt = Utils.castView(view, R.id.exit_txt, "field 'exitTxt'", TextView.class);
    exitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    // From here on the views get only a listener, but the lookup is still required, so a layout
    // without one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'toSettingBlock'");
    logoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_updata_rl, "method 'toSettingBlock'");
    versionUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'toSettingBlock'");
    feedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache_rl, "method 'toSettingBlock'");
    cleanCacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rl, "method 'toSettingBlock'");
    aboutUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingBlock(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerSettingFragment target = this.target;
    // this.target is nulled on the first call, so a second unbind fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to views that belong to the
    // torn-down layout.
    target.user_photo = null;
    target.user_name = null;
    target.playSwitch = null;
    target.cache_size = null;
    target.set_server = null;
    target.yin_si = null;
    target.set_organization = null;
    target.rl_user_info = null;
    target.rlBind = null;
    target.rlChangePwd = null;
    target.exitTxt = null;

    // Setting the listener to null stops each view holding the anonymous listener, which captures
    // the fragment.
    setServerClick.setOnClickListener(null);
    setServerClick = null;
    yinSiClick.setOnClickListener(null);
    yinSiClick = null;
    setOrganizationClick.setOnClickListener(null);
    setOrganizationClick = null;
    userInfoClick.setOnClickListener(null);
    userInfoClick = null;
    bindClick.setOnClickListener(null);
    bindClick = null;
    changePwdClick.setOnClickListener(null);
    changePwdClick = null;
    exitClick.setOnClickListener(null);
    exitClick = null;
    logoutClick.setOnClickListener(null);
    logoutClick = null;
    versionUpdateClick.setOnClickListener(null);
    versionUpdateClick = null;
    feedbackClick.setOnClickListener(null);
    feedbackClick = null;
    cleanCacheClick.setOnClickListener(null);
    cleanCacheClick = null;
    aboutUsClick.setOnClickListener(null);
    aboutUsClick = null;
  }
}
