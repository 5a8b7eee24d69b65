/*
 * Binds HomeWordActivity's fourteen view fields and wires six click IDs to its onViewClicked. Each
 * clickable view is kept in its own viewSource field so unbind can detach it. The imported R class
 * is not com.ixletor.app.R, so every app ID below is written fully qualified. The one-argument
 * constructor searches the window's decor view, so the content layout must be set first. A missing
 * view or wrong type throws at bind time rather than at first use.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.ixletor.app.widget.RoundImageView;
import com.yanzhenjie.sofia.StatusView;

public class HomeWordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private HomeWordActivity target;

  /**
   * viewSource through viewSource5 hold, in order, the toolbar back, new-word-back, old-word-back,
   * new-word, thesaurus and day-task views; unbind clears them in the same order.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public HomeWordActivity_ViewBinding(HomeWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWordActivity_ViewBinding(final HomeWordActivity target, View source) {
    this.target = target;

    View view;
    // status_view resolves through the imported R class, matching the field's annotation. All
    // other IDs use com.ixletor.app.R, so both references must keep pointing to the same ID.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // The back view is both a field and a click target, so it is found, cast to TextView and saved
    // in viewSource.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    viewSource = view;
    // Debouncing drops further clicks until the main thread has handled its next posted task, so a
    // quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeWordTop = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.home_word_top, "field 'homeWordTop'", RelativeLayout.class);
    target.wordHeadImage = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_head_image, "field 'wordHeadImage'", RoundImageView.class);
    target.wordName = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_name, "field 'wordName'", TextView.class);
    target.wordDays = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_days, "field 'wordDays'", TextView.class);
    target.wordDaysNumber = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_days_number, "field 'wordDaysNumber'", TextView.class);
    target.wordZongNumber = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_zong_number, "field 'wordZongNumber'", TextView.class);
    // Kept in viewSource1; the activity opens the word page for this click without any count
    // check.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_new_word_back_btn, "field 'wordNewWordBackBtn' and method 'onViewClicked'");
    target.wordNewWordBackBtn = Utils.castView(view, com.ixletor.app.R.id.word_new_word_back_btn, "field 'wordNewWordBackBtn'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept in viewSource2; the activity checks learn_word before acting on this click.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_old_word_back_btn, "field 'wordOldWordBackBtn' and method 'onViewClicked'");
    target.wordOldWordBackBtn = Utils.castView(view, com.ixletor.app.R.id.word_old_word_back_btn, "field 'wordOldWordBackBtn'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordBottomLayoutLine = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_bottom_layout_line, "field 'wordBottomLayoutLine'", LinearLayout.class);
    // Kept in viewSource3; the activity checks new_word before acting on this click.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_new_word_btn, "field 'wordNewWordBtn' and method 'onViewClicked'");
    target.wordNewWordBtn = Utils.castView(view, com.ixletor.app.R.id.word_new_word_btn, "field 'wordNewWordBtn'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept in viewSource4; this click opens the library with request code 2000.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_thesaurus_btn, "field 'wordThesaurusBtn' and method 'onViewClicked'");
    target.wordThesaurusBtn = Utils.castView(view, com.ixletor.app.R.id.word_thesaurus_btn, "field 'wordThesaurusBtn'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordBottomLayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_bottom_layout, "field 'wordBottomLayout'", LinearLayout.class);
    // word_day_task_btn has no field, only the click method, so the lookup message names just the
    // method and the view is held only in viewSource5.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_day_task_btn, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWordActivity target = this.target;
    // target is cleared on the next line, so this check makes a repeated unbind fail with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity after unbinding.
    target.statusView = null;
    target.toolbarBack = null;
    target.homeWordTop = null;
    target.wordHeadImage = null;
    target.wordName = null;
    target.wordDays = null;
    target.wordDaysNumber = null;
    target.wordZongNumber = null;
    target.wordNewWordBackBtn = null;
    target.wordOldWordBackBtn = null;
    target.wordBottomLayoutLine = null;
    target.wordNewWordBtn = null;
    target.wordThesaurusBtn = null;
    target.wordBottomLayout = null;

    // Each saved view loses its listener before its reference is dropped, so later clicks no
    // longer reach the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
