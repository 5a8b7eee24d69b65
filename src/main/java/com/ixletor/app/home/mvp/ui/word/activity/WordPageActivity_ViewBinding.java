/*
 * Finds each view field of WordPageActivity in a root view and sends clicks on the soundmark,
 * example, new word, master, next and back views to onViewClicked. The views that get click
 * listeners are also kept in this class's own view fields, so unbind can detach their listeners
 * after it has nulled the activity's fields. The back view has no field on the activity and is
 * held here only for its listener. The single-argument constructor searches the window's decor
 * view. Any missing id or wrong view type throws while binding.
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
import com.yanzhenjie.sofia.StatusView;

public class WordPageActivity_ViewBinding implements Unbinder {
  private WordPageActivity target;

  /**
   * These fields keep references to the clickable views, because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View viewSoundmark;

  private View viewExample;

  private View viewNewWordBtn;

  private View viewMasterBtn;

  private View viewNextBtn;

  private View viewBack;

  public WordPageActivity_ViewBinding(WordPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that each click listener below can call onViewClicked on it.
   */
  public WordPageActivity_ViewBinding(final WordPageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity's field, stored
    // here, and given its listener.
    View view;
    // status_view resolves through the imported R, and every other id through com.ixletor.app.R,
    // matching the activity's annotations.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.wordTop = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_top, "field 'wordTop'", RelativeLayout.class);
    target.wordWord = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_word, "field 'wordWord'", TextView.class);
    // findRequiredView throws with this description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_soundmark, "field 'wordSoundmark' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a view that is not a TextView fails
    // with the field name in the message.
    target.wordSoundmark = Utils.castView(view, com.ixletor.app.R.id.word_soundmark, "field 'wordSoundmark'", TextView.class);
    viewSoundmark = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread runs
    // again, so a double tap here does not start playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordInterpretation = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_interpretation, "field 'wordInterpretation'", TextView.class);
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_example, "field 'wordExample' and method 'onViewClicked'");
    target.wordExample = Utils.castView(view, com.ixletor.app.R.id.word_example, "field 'wordExample'", TextView.class);
    viewExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordTranslate = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_translate, "field 'wordTranslate'", TextView.class);
    // The same view serves both the word_new_word_btn field and the click handler, so the view is
    // found once and then cast.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_new_word_btn, "field 'word_new_word_btn' and method 'onViewClicked'");
    target.word_new_word_btn = Utils.castView(view, com.ixletor.app.R.id.word_new_word_btn, "field 'word_new_word_btn'", TextView.class);
    viewNewWordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A master click reaches masterData through onViewClicked with the current word id.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_master_btn, "field 'wordMasterBtn' and method 'onViewClicked'");
    target.wordMasterBtn = Utils.castView(view, com.ixletor.app.R.id.word_master_btn, "field 'wordMasterBtn'", TextView.class);
    viewMasterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A next click loads the next word from the source chosen by wordType.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_next_btn, "field 'wordNextBtn' and method 'onViewClicked'");
    target.wordNextBtn = Utils.castView(view, com.ixletor.app.R.id.word_next_btn, "field 'wordNextBtn'", TextView.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordExampleAndtranslateLinearlayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_exampleAndtranslate_linearlayout, "field 'wordExampleAndtranslateLinearlayout'", LinearLayout.class);
    target.wordSkillLinearlayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_skill_linearlayout, "field 'wordSkillLinearlayout'", LinearLayout.class);
    target.wordSkill = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_skill, "field 'wordSkill'", TextView.class);
    target.wordTitle = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.word_title, "field 'wordTitle'", TextView.class);
    // Only a listener is bound here; the activity has no field for the back view, so unbind only
    // detaches it.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.word_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WordPageActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set on the activity is cleared here, in the same set as in
    // the constructor.
    target.statusView = null;
    target.wordTop = null;
    target.wordWord = null;
    target.wordSoundmark = null;
    target.wordInterpretation = null;
    target.wordExample = null;
    target.wordTranslate = null;
    target.word_new_word_btn = null;
    target.wordMasterBtn = null;
    target.wordNextBtn = null;
    target.wordExampleAndtranslateLinearlayout = null;
    target.wordSkillLinearlayout = null;
    target.wordSkill = null;
    target.wordTitle = null;

    // Removing each listener drops its reference to target, so the views no longer point back to
    // the activity.
    viewSoundmark.setOnClickListener(null);
    viewSoundmark = null;
    viewExample.setOnClickListener(null);
    viewExample = null;
    viewNewWordBtn.setOnClickListener(null);
    viewNewWordBtn = null;
    viewMasterBtn.setOnClickListener(null);
    viewMasterBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
