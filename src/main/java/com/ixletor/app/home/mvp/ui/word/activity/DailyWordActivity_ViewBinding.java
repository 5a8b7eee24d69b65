/*
 * Binds DailyWordActivity's annotated view fields and routes its two click IDs to onViewClicked,
 * then undoes all of it in unbind. The one-argument constructor looks the views up in the window's
 * decor view, so the layout must be set first. Each required lookup throws if the ID is missing or
 * has another type. The two clickable views are kept in viewSource fields so unbind can remove
 * their listeners.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.word.view.ScrollPickerView;
import com.ixletor.app.widget.RoundImageView;

public class DailyWordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private DailyWordActivity target;

  private View viewSource;

  private View viewSource1;

  public DailyWordActivity_ViewBinding(DailyWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyWordActivity_ViewBinding(final DailyWordActivity target, View source) {
    this.target = target;

    View view;
    target.dailyWordImage = Utils.findRequiredViewAsType(source, R.id.daily_word_image, "field 'dailyWordImage'", RoundImageView.class);
    target.dailyWordTitle = Utils.findRequiredViewAsType(source, R.id.daily_word_title, "field 'dailyWordTitle'", TextView.class);
    target.dailyWordZhangwo = Utils.findRequiredViewAsType(source, R.id.daily_word_zhangwo, "field 'dailyWordZhangwo'", TextView.class);
    target.dailyWordShengyu = Utils.findRequiredViewAsType(source, R.id.daily_word_shengyu, "field 'dailyWordShengyu'", TextView.class);
    // This view is both a field and a click target, so it is found generically, cast to TextView
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.daily_word_ciku_btn, "field 'dailyWordCikuBtn' and method 'onViewClicked'");
    target.dailyWordCikuBtn = Utils.castView(view, R.id.daily_word_ciku_btn, "field 'dailyWordCikuBtn'", TextView.class);
    viewSource = view;
    // The debouncing listener drops further clicks until the main thread has run its next posted
    // task, so a fast double tap starts one library screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailyWordTimedata = Utils.findRequiredViewAsType(source, R.id.daily_word_timedata, "field 'dailyWordTimedata'", TextView.class);
    target.dailyWordLearn = Utils.findRequiredViewAsType(source, R.id.daily_word_learn, "field 'dailyWordLearn'", TextView.class);
    target.dailyWordTime = Utils.findRequiredViewAsType(source, R.id.daily_word_time, "field 'dailyWordTime'", ScrollPickerView.class);
    target.dailyWordDay = Utils.findRequiredViewAsType(source, R.id.daily_word_day, "field 'dailyWordDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daily_word_study_btn, "field 'dailyWordStudyBtn' and method 'onViewClicked'");
    target.dailyWordStudyBtn = Utils.castView(view, R.id.daily_word_study_btn, "field 'dailyWordStudyBtn'", Button.class);
    viewSource1 = view;
    // Same routing for the study button; onViewClicked tells the two apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyWordActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.dailyWordImage = null;
    target.dailyWordTitle = null;
    target.dailyWordZhangwo = null;
    target.dailyWordShengyu = null;
    target.dailyWordCikuBtn = null;
    target.dailyWordTimedata = null;
    target.dailyWordLearn = null;
    target.dailyWordTime = null;
    target.dailyWordDay = null;
    target.dailyWordStudyBtn = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
