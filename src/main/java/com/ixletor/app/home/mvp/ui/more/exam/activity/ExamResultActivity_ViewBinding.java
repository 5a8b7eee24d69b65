/*
 * Binds ExamResultActivity's refresh container and list to views under a root view. It also sends
 * clicks on the all_explain and wrong_explain views to the activity's doSomething, passing the
 * clicked view so that one handler can tell the two apart. It keeps references to both clickable
 * views so that unbind can detach their listeners. Unbind may be called only once.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  private View view7f090100;

  private View view7f090f63;

  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes these lookups throw, so the layout must
    // contain all four views.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.all_explain, "method 'doSomething'");
    view7f090100 = view;
    // DebouncingOnClickListener ignores a click that comes in before an earlier click's dispatch
    // has finished, so a quick double tap reaches doSomething once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.wrong_explain, "method 'doSomething'");
    view7f090f63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f090f63.setOnClickListener(null);
    view7f090f63 = null;
  }
}
