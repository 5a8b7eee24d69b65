/*
 * Wires a BargainDialog to its layout. The constructor finds each view by id in source and stores
 * it in the dialog's fields. Taps on the instruction text and the share button go to
 * onViewClicked. unbind undoes this by clearing the fields and the two listeners, and it may be
 * called only once.
 */
package com.ixletor.app.app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.ixletor.app.widget.RoundImageView;

public class BargainDialog_ViewBinding implements Unbinder {
  private BargainDialog target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the dialog's
   * fields are cleared.
   */
  private View tvInstructionView;

  private View btnShareView;

  /**
   * source must contain every id looked up here; a missing view, or one of the wrong type, throws
   * with the field name in the message.
   */
  public BargainDialog_ViewBinding(final BargainDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_instruction, "field 'tvInstruction' and method 'onViewClicked'");
    target.tvInstruction = Utils.castView(view, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    tvInstructionView = view;
    // Taps go through a debouncing listener, so rapid repeat taps are dropped instead of running
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
    target.rivCover = Utils.findRequiredViewAsType(source, R.id.riv_cover, "field 'rivCover'", RoundImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainDialog target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstruction = null;
    target.tvStatus = null;
    target.btnShare = null;
    target.rvFriends = null;
    target.rivCover = null;
    target.tvCount = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    tvInstructionView.setOnClickListener(null);
    tvInstructionView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
