/*
 * Wires a QuestionaskPublishFragment's toolbar text, content EditText, category name, image list
 * and category selector row under a root view. The toolbar text and the selector row both get
 * debounced listeners that call openDialog. unbind clears every field and both listeners, and
 * throws if called twice.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class QuestionaskPublishFragment_ViewBinding implements Unbinder {
  private QuestionaskPublishFragment target;

  /**
   * This view and qaCateSelectRlView are kept so that unbind can detach both click listeners.
   */
  private View toolbarRightTextView;

  private View qaCateSelectRlView;

  public QuestionaskPublishFragment_ViewBinding(final QuestionaskPublishFragment target,
      View source) {
    this.target = target;

    View view;
    // This lookup serves both the field and the click handler. If the view is missing it throws,
    // naming both in the message.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'openDialog'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    target.qa_content = Utils.findRequiredViewAsType(source, R.id.qa_content, "field 'qa_content'", EditText.class);
    target.cate_name = Utils.findRequiredViewAsType(source, R.id.cate_name, "field 'cate_name'", TextView.class);
    // This id comes from com.jess.arms.R while the other ids come from com.ixletor.app.R, so the
    // layout must use the library's recycle_view id.
    target.recycle_view = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    // Both clickable views call the same openDialog. It receives the clicked view, so it can tell
    // the toolbar text from the selector row.
    view = Utils.findRequiredView(source, R.id.qa_cateSelect_rl, "field 'qaCateSelectRl' and method 'openDialog'");
    target.qaCateSelectRl = Utils.castView(view, R.id.qa_cateSelect_rl, "field 'qaCateSelectRl'", RelativeLayout.class);
    qaCateSelectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionaskPublishFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.qa_content = null;
    target.cate_name = null;
    target.recycle_view = null;
    target.qaCateSelectRl = null;

    // Both listeners are removed so neither view keeps the fragment reachable through its
    // anonymous class.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    qaCateSelectRlView.setOnClickListener(null);
    qaCateSelectRlView = null;
  }
}
