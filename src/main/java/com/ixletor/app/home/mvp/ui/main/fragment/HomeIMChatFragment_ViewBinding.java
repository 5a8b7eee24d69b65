/*
 * Connects HomeIMChatFragment's statusView, contact and img fields to its layout. It also routes
 * debounced taps on the contact view to onViewClicked(). unbind() clears the fields and listener,
 * and works once per instance.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.yanzhenjie.sofia.StatusView;

public class HomeIMChatFragment_ViewBinding implements Unbinder {
  private HomeIMChatFragment target;

  private View contactView;

  public HomeIMChatFragment_ViewBinding(final HomeIMChatFragment target, View source) {
    this.target = target;

    // Unqualified R is com.baijiayun.live.ui.R, per the import. App ids are written with the full
    // com.ixletor.app.R prefix.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // If the contact id is missing, this throws IllegalStateException and img is left unbound. The
    // listener captures the fragment.
    View view = Utils.findRequiredView(source, com.ixletor.app.R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, com.ixletor.app.R.id.contact, "field 'contact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.img = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.yanyouquanimg, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second call throws. The listener is removed last, which drops the view's hold on the
    // fragment.
    HomeIMChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.contact = null;
    target.img = null;

    contactView.setOnClickListener(null);
    contactView = null;
  }
}
