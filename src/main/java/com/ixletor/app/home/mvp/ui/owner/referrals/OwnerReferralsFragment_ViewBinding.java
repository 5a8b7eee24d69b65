/*
 * Binds an OwnerReferralsFragment's list, pull-to-refresh container and toolbar right-hand text to
 * views in its layout. The toolbar text also gets a click listener that calls the fragment's
 * getOwnerQRCode. unbind reverses all of this by clearing the fields and detaching the listener,
 * and it may run only once per binding.
 */
package com.ixletor.app.home.mvp.ui.owner.referrals;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class OwnerReferralsFragment_ViewBinding implements Unbinder {
  private OwnerReferralsFragment target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the fragment's own field
   * is cleared.
   */
  private View view7f090ce4;

  @UiThread
  public OwnerReferralsFragment_ViewBinding(final OwnerReferralsFragment target, View source) {
    this.target = target;

    View view;
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    // Looked up without a type first, so the same view can get both the TextView cast and the
    // click listener.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'getOwnerQRCode'");
    target.toolbar_right_text = Utils.castView(view, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    view7f090ce4 = view;
    // The debouncing listener drops clicks that come too close together, so one fast double tap
    // runs getOwnerQRCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOwnerQRCode();
      }
    });
  }

  @Override
  public void unbind() {
    OwnerReferralsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.springView = null;
    target.toolbar_right_text = null;

    // Detaching the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    view7f090ce4.setOnClickListener(null);
    view7f090ce4 = null;
  }
}
