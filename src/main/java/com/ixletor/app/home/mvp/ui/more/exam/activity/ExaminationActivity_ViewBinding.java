/*
 * Binds the fields of ExaminationActivity to views found under a source view and sends clicks from
 * eight views to the activity's single onClick method. Each required lookup fails with an
 * exception whose message uses the given description if the id is absent or the view has the wrong
 * type, so the layout must contain every id below. Each clickable view is also kept in a private
 * field so unbind can detach its listener later. unbind clears the activity's fields and listeners
 * and can succeed only once per binding.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.yanzhenjie.sofia.StatusView;

public class ExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private ExaminationActivity target;

  /**
   * These eight View fields hold each view that got a click listener, so unbind can remove the
   * listeners even for views the activity keeps no field for.
   */
  private View view2131299556;

  private View view2131297514;

  private View view2131297516;

  private View view2131297518;

  private View view2131297520;

  private View view2131299549;

  private View view2131299381;

  private View view2131297608;

  /**
   * Uses the decor view of the activity's window as the search root, so the content view must
   * already be set when this runs or the required lookups fail.
   */
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
    this.target = target;

    View view;
    // Plain typed lookup with no listener.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // listener; the description names the field and the method for the error message.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'onClick'");
    target.toolbar_right_text = Utils.castView(view, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    view2131299556 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click from
    // any such listener is still being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.pause = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.pause, "field 'pause'", LinearLayout.class);
    target.eatv1 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_tv1, "field 'eatv1'", TextView.class);
    target.eatv2 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_tv2, "field 'eatv2'", TextView.class);
    target.eatv3 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_tv3, "field 'eatv3'", TextView.class);
    target.eatv4 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_tv4, "field 'eatv4'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.ea_iv4, "field 'iv4'", ImageView.class);
    // The four option rows follow the same pattern as the toolbar text: a typed field plus a click
    // listener.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.ea_tv1_ll, "field 'eatv1ll' and method 'onClick'");
    target.eatv1ll = Utils.castView(view, com.ixletor.app.R.id.ea_tv1_ll, "field 'eatv1ll'", LinearLayout.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.ea_tv2_ll, "field 'eatv2ll' and method 'onClick'");
    target.eatv2ll = Utils.castView(view, com.ixletor.app.R.id.ea_tv2_ll, "field 'eatv2ll'", LinearLayout.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.ea_tv3_ll, "field 'eatv3ll' and method 'onClick'");
    target.eatv3ll = Utils.castView(view, com.ixletor.app.R.id.ea_tv3_ll, "field 'eatv3ll'", LinearLayout.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.ea_tv4_ll, "field 'eatv4ll' and method 'onClick'");
    target.eatv4ll = Utils.castView(view, com.ixletor.app.R.id.ea_tv4_ll, "field 'eatv4ll'", LinearLayout.class);
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status view id comes from a different R class than the other ids, so that id must also
    // be present in this layout.
    target.statusView = Utils.findRequiredViewAsType(source, com.baijiayun.live.ui.R.id.status_view, "field 'statusView'", StatusView.class);
    target.webviewa = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.webviewa, "field 'webviewa'", WebView.class);
    // The back, start and exit views are bound only for clicks; the activity has no field for
    // them, so only the private fields below keep them.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_back, "method 'onClick'");
    view2131299549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.start, "method 'onClick'");
    view2131299381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.exit, "method 'onClick'");
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before any clearing, so a second call hits
    // the null check and throws instead of running twice.
    ExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor set, so the activity no longer holds these views
    // after unbinding.
    target.recycle_view = null;
    target.toolbar_right_text = null;
    target.toolbar_title = null;
    target.pause = null;
    target.eatv1 = null;
    target.eatv2 = null;
    target.eatv3 = null;
    target.eatv4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.eatv1ll = null;
    target.eatv2ll = null;
    target.eatv3ll = null;
    target.eatv4ll = null;
    target.statusView = null;
    target.webviewa = null;

    // Each anonymous listener captured the activity, so removing them stops the views from keeping
    // the activity reachable.
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131299549.setOnClickListener(null);
    view2131299549 = null;
    view2131299381.setOnClickListener(null);
    view2131299381 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
  }
}
