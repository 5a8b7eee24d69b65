/*
 * Binds the lecturer page's tabs, pager, attention button, cover, name and counts into a
 * LecturerDetailsFragment. It also routes clicks from two views to organizationAttention. Every
 * lookup is required, so a missing or wrongly typed view makes the constructor throw. The binding
 * keeps the two clickable views in its own fields so unbind can detach their listeners. unbind
 * then nulls each bound field on the fragment and throws if called a second time.
 */
package com.ixletor.app.home.mvp.ui.lecture.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.google.android.material.tabs.TabLayout;

public class LecturerDetailsFragment_ViewBinding implements Unbinder {
  private LecturerDetailsFragment target;

  private View lectureAttentionView;

  private View toolbarRightTextView;

  public LecturerDetailsFragment_ViewBinding(final LecturerDetailsFragment target, View source) {
    this.target = target;

    View view;
    // tabs and viewPager are found by literal integer ids, not named R constants.
    // findRequiredViewAsType throws if no view of that id and type sits under source.
    target.tabs = Utils.findRequiredViewAsType(source, 2131299436, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131298871, "field 'viewPager'", ViewPager.class);
    // lecture_attention is both a field and a click target, so it is fetched untyped first and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.lecture_attention, "field 'lecture_attention' and method 'organizationAttention'");
    target.lecture_attention = Utils.castView(view, R.id.lecture_attention, "field 'lecture_attention'", LinearLayout.class);
    lectureAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.organizationAttention(p0);
      }
    });
    target.lecture_attention_img = Utils.findRequiredViewAsType(source, R.id.lecture_attention_img, "field 'lecture_attention_img'", ImageView.class);
    target.lecture_attention_txt = Utils.findRequiredViewAsType(source, R.id.lecture_attention_txt, "field 'lecture_attention_txt'", TextView.class);
    target.lecture_cover = Utils.findRequiredViewAsType(source, R.id.lecture_cover, "field 'lecture_cover'", ImageView.class);
    target.lecture_name = Utils.findRequiredViewAsType(source, R.id.lecture_name, "field 'lecture_name'", TextView.class);
    target.lecture_course_count = Utils.findRequiredViewAsType(source, R.id.lecture_course_count, "field 'lecture_course_count'", TextView.class);
    target.lecture_fans_count = Utils.findRequiredViewAsType(source, R.id.lecture_fans_count, "field 'lecture_fans_count'", TextView.class);
    // toolbar_right_text is bound only for its click and gets no field. It calls the same
    // organizationAttention as lecture_attention, so one handler serves both views.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "method 'organizationAttention'");
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.organizationAttention(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LecturerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.lecture_attention = null;
    target.lecture_attention_img = null;
    target.lecture_attention_txt = null;
    target.lecture_cover = null;
    target.lecture_name = null;
    target.lecture_course_count = null;
    target.lecture_fans_count = null;

    // Listeners are removed through the binding's own view references, because the fragment's
    // lecture_attention field is already null at this point.
    lectureAttentionView.setOnClickListener(null);
    lectureAttentionView = null;
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
