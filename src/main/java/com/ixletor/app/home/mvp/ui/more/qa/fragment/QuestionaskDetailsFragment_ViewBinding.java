/*
 * Wires a QuestionaskDetailsFragment's list, refresh container, commit area, image container and
 * full-size PhotoView. The constructor attaches a debounced listener that calls commit. unbind
 * nulls every field and the listener, and throws if it is called again.
 */
package com.ixletor.app.home.mvp.ui.more.qa.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

import uk.co.senab.photoview.PhotoView;

/**
 * Binds QuestionaskDetailsFragment. The list and refresh views use ids from com.jess.arms.R and
 * the rest use com.ixletor.app.R. Every lookup throws if its view is absent.
 */
public class QuestionaskDetailsFragment_ViewBinding implements Unbinder {
  private QuestionaskDetailsFragment target;

  /**
   * Kept only so that unbind can remove the listener from the commit view.
   */
  private View commitView;

  public QuestionaskDetailsFragment_ViewBinding(final QuestionaskDetailsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.commit_ll = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.commit_ll, "field 'commit_ll'", LinearLayout.class);
    target.img_re = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.img_re, "field 'img_re'", RelativeLayout.class);
    target.big_img = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.big_img, "field 'big_img'", PhotoView.class);
    View view;
    // The commit view is not stored on the fragment. Its handler ignores the clicked view and
    // calls commit with no arguments.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionaskDetailsFragment target = this.target;
    // Repeating unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.commit_ll = null;
    target.img_re = null;
    target.big_img = null;

    // The listener is removed so the view no longer holds a reference to the fragment through the
    // anonymous class.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
