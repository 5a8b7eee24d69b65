/*
 * Wires a QuestionaskAnswerFragment's fields to views found under a root view: the toolbar right
 * text, a content EditText and a description TextView. A click on the toolbar text calls
 * openDialog. The constructor assigns every field and the listener. unbind clears them and may run
 * only once.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class QuestionaskAnswerFragment_ViewBinding implements Unbinder {
  private QuestionaskAnswerFragment target;

  /**
   * Kept so that unbind can detach the click listener from this exact view.
   */
  private View toolbarRightTextView;

  public QuestionaskAnswerFragment_ViewBinding(final QuestionaskAnswerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'openDialog'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    // Debouncing drops clicks that arrive in quick succession, so openDialog is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    target.qa_content = Utils.findRequiredViewAsType(source, R.id.qa_content, "field 'qa_content'", EditText.class);
    target.qa_description = Utils.findRequiredViewAsType(source, R.id.qa_description, "field 'qa_description'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionaskAnswerFragment target = this.target;
    // A second unbind fails here rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.qa_content = null;
    target.qa_description = null;

    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
