/*
 * Binds and releases ImContactActivity's view fields in the ButterKnife style. The constructors
 * look up each field's view by ID under the given root and cast it to the field's type, and unbind
 * drops those references afterwards. The one-argument constructor uses the Activity's decor view
 * as the root, so the content view must already be set when it runs.
 */
package com.ixletor.app.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.ixletor.app.im.widget.SideBar;
import com.yanzhenjie.sofia.StatusView;

public class ImContactActivity_ViewBinding implements Unbinder {
  private ImContactActivity target;

  public ImContactActivity_ViewBinding(ImContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImContactActivity_ViewBinding(ImContactActivity target, View source) {
    this.target = target;

    // The status view ID comes from the imported com.baijiayun.live.ui R class, matching the
    // field's @BindView, while the other fields use the app's own R. Each lookup throws if the
    // view is missing or has another type, naming the field through the description string.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.tvGroupDialog = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.tv_group_dialog, "field 'tvGroupDialog'", TextView.class);
    target.svSidebar = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.sv_sidebar, "field 'svSidebar'", SideBar.class);
  }

  @Override
  public void unbind() {
    ImContactActivity target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing target first is what
    // makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the Activity release its view references.
    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbar = null;
    target.rvContacts = null;
    target.tvGroupDialog = null;
    target.svSidebar = null;
  }
}
