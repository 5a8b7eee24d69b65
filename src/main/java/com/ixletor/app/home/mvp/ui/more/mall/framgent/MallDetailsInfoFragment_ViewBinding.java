/*
 * Binds the details info fragment's one text view to its field and clears it on unbind, which
 * throws if called twice.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class MallDetailsInfoFragment_ViewBinding implements Unbinder {
  private MallDetailsInfoFragment target;

  public MallDetailsInfoFragment_ViewBinding(MallDetailsInfoFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this ID or that view is not a TextView.
    target.mall_details_instro = Utils.findRequiredViewAsType(source, R.id.mall_details_instro, "field 'mall_details_instro'", TextView.class);
  }

  @Override
  public void unbind() {
    MallDetailsInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mall_details_instro = null;
  }
}
