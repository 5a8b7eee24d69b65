/*
 * Wires a LectureUploadAttachmentFragment to three views under source and sends clicks on two of
 * them to its onViewClicked; unbind reverses all of it. The constructor fills the fragment's
 * fields and keeps its own references to the clickable views, so unbind can still detach their
 * listeners after the fields are nulled. findRequiredView throws if an id is absent from source.
 * unbind may run only once, because target is cleared first.
 */
package com.ixletor.app.home.mvp.ui.lecture.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class LectureUploadAttachmentFragment_ViewBinding implements Unbinder {
  private LectureUploadAttachmentFragment target;

  /**
   * Private copy of the clicked view, used only by unbind to remove its listener.
   */
  private View tvAttachView;

  private View submitApplyView;

  public LectureUploadAttachmentFragment_ViewBinding(
      final LectureUploadAttachmentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_attach, "field 'tvAttach' and method 'onViewClicked'");
    target.tvAttach = Utils.castView(view, R.id.tv_attach, "field 'tvAttach'", TextView.class);
    tvAttachView = view;
    // Both clickable views call the same onViewClicked, which gets the clicked view and can tell
    // the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // attachList is bound as a field only; no listener is set on it.
    target.attachList = Utils.findRequiredViewAsType(source, R.id.attach_list, "field 'attachList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_apply, "field 'submitApply' and method 'onViewClicked'");
    target.submitApply = Utils.castView(view, R.id.submit_apply, "field 'submitApply'", TextView.class);
    submitApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LectureUploadAttachmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so a repeated unbind fails at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.tvAttach = null;
    target.attachList = null;
    target.submitApply = null;

    tvAttachView.setOnClickListener(null);
    tvAttachView = null;
    submitApplyView.setOnClickListener(null);
    submitApplyView = null;
  }
}
