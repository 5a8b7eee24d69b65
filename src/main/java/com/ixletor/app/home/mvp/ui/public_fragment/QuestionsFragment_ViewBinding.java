/*
 * Connects QuestionsFragment's list, spring container and submit button to their views, and routes
 * submit taps to onViewClicked. The constructor does all the binding. unbind clears the fields and
 * the listener, and can run only once.
 */
package com.ixletor.app.home.mvp.ui.public_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View commitThisCourseView;

  public QuestionsFragment_ViewBinding(final QuestionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has a different type, naming the
    // field in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.commit_this_course, "field 'commitThisCourse' and method 'onViewClicked'");
    target.commitThisCourse = Utils.castView(view, R.id.commit_this_course, "field 'commitThisCourse'", TextView.class);
    commitThisCourseView = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so one press
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.springview = null;
    target.commitThisCourse = null;

    // Removing the listener stops the view from keeping the fragment alive through its click
    // handler.
    commitThisCourseView.setOnClickListener(null);
    commitThisCourseView = null;
  }
}
