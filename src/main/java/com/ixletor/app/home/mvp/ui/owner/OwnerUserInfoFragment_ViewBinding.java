/*
 * Binds the owner user-info fragment's views with ButterKnife and clears them on unbind. Two
 * views, the user photo and the toolbar's right-hand text, get debounced click listeners that both
 * call the fragment's toSearch with the clicked view. The remaining views are the nickname and
 * signature edit fields and the sex radio group with its two buttons.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class OwnerUserInfoFragment_ViewBinding implements Unbinder {
  private OwnerUserInfoFragment target;

  /**
   * Kept so unbind can remove the listeners that were set on these two views.
   */
  private View userPhotoClick;

  private View toolbarRightTextClick;

  public OwnerUserInfoFragment_ViewBinding(final OwnerUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // Both click views route to toSearch, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'user_photo' and method 'toSearch'");
    target.user_photo = Utils.castView(view, R.id.user_photo, "field 'user_photo'", ImageView.class);
    userPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'toSearch'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch(v);
      }
    });
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", EditText.class);
    // The sex_group field is bound to the layout id sex_readio.
    target.sex_group = Utils.findRequiredViewAsType(source, R.id.sex_readio, "field 'sex_group'", RadioGroup.class);
    target.radio_male = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radio_male'", RadioButton.class);
    target.radio_female = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radio_female'", RadioButton.class);
    target.personal_signature = Utils.findRequiredViewAsType(source, R.id.personal_signature, "field 'personal_signature'", EditText.class);
  }

  @Override
  public void unbind() {
    OwnerUserInfoFragment target = this.target;
    // The first unbind nulls this.target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_photo = null;
    target.toolbar_right_text = null;
    target.nick_name = null;
    target.sex_group = null;
    target.radio_male = null;
    target.radio_female = null;
    target.personal_signature = null;

    // Removing the listeners stops the views keeping the anonymous listeners, which capture the
    // fragment.
    userPhotoClick.setOnClickListener(null);
    userPhotoClick = null;
    toolbarRightTextClick.setOnClickListener(null);
    toolbarRightTextClick = null;
  }
}
