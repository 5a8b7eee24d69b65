/*
 * Binds SchoolGuideActivity's status view, toolbar views, list and SpringView, and routes clicks
 * on the back image, right text and search icon to onViewClicked, which tells them apart by view
 * id. The three clickable views are also held here, so unbind can remove their listeners after
 * clearing the activity's fields. unbind works once and throws on a second call.
 */
package com.ixletor.app.newmvp.activity.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

public class SchoolGuideActivity_ViewBinding implements Unbinder {
  private SchoolGuideActivity target;

  /**
   * References to the three clickable views, kept only so that unbind can detach their listeners.
   */
  private View toolbarBackImageView;
  private View toolbarRightTextView;
  private View toolbarRightSearchView;

  public SchoolGuideActivity_ViewBinding(SchoolGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolGuideActivity_ViewBinding(final SchoolGuideActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from three R classes: status_view from the live UI library, recycle_view and
    // springview from the arms library, and the toolbar ids from the app; they must match the
    // activity's @BindView ids and exist in its layout.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_back_image, "field 'toolbarBackImage' and method 'onViewClicked'");
    target.toolbarBackImage = Utils.castView(view, com.ixletor.app.R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    toolbarBackImageView = view;
    // Each of the three listeners calls the same onViewClicked, so adding a clickable view also
    // needs a new case in its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = Utils.castView(view, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_right_search, "field 'toolbarRightSearch' and method 'onViewClicked'");
    target.toolbarRightSearch = Utils.castView(view, com.ixletor.app.R.id.toolbar_right_search, "field 'toolbarRightSearch'", ImageView.class);
    toolbarRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and SpringView must be bound before the activity's init runs, since init configures
    // both right away.
    target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    SchoolGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightSearch = null;
    target.recycleView = null;
    target.springView = null;

    // Clearing each listener releases the anonymous listeners' hold on the activity after the
    // fields have been nulled.
    toolbarBackImageView.setOnClickListener(null);
    toolbarBackImageView = null;
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    toolbarRightSearchView.setOnClickListener(null);
    toolbarRightSearchView = null;
  }
}
