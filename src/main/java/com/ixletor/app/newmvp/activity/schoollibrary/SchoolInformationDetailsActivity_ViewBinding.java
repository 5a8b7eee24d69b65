/*
 * Binds the information detail activity's toolbar share text and five content TextViews in
 * ButterKnife style, and routes clicks on the share text to target.share. unbind clears every
 * field and removes that click listener. Each view is looked up by id under the source view, and a
 * missing or wrongly typed view fails while binding.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class SchoolInformationDetailsActivity_ViewBinding implements Unbinder {
  private SchoolInformationDetailsActivity target;

  private View view_toolbar_right_text;

  public SchoolInformationDetailsActivity_ViewBinding(SchoolInformationDetailsActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolInformationDetailsActivity_ViewBinding(final SchoolInformationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'share'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    view_toolbar_right_text = view;
    // The debouncing listener drops further clicks until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_abstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tv_abstract'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolInformationDetailsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.tv_content_title = null;
    target.tv_time = null;
    target.tv_read = null;
    target.tv_abstract = null;
    target.tv_content = null;

    // The listener is removed so the view no longer refers to the target.
    view_toolbar_right_text.setOnClickListener(null);
    view_toolbar_right_text = null;
  }
}
