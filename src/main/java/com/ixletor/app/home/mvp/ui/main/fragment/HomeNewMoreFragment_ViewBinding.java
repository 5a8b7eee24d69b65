/*
 * Binds HomeNewMoreFragment's views and click handling. Each required view is looked up by id and
 * assigned to its field, and each of the nine buttons gets a DebouncingOnClickListener that
 * forwards to onViewClicked. The binding keeps its own references to the nine button views, so
 * unbind can remove their listeners after the fragment's fields have been cleared.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.yanzhenjie.sofia.StatusView;

public class HomeNewMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private HomeNewMoreFragment target;

  /**
   * The nine View fields hold the same button views as the fragment fields. unbind uses them to
   * detach listeners after the fragment fields are already null.
   */
  private View ksznBtnView;

  private View ksdgBtnView;

  private View sjjgBtnView;

  private View bbgsBtnView;

  private View bbyfBtnView;

  private View tgjyBtnView;

  private View lwfbBtnView;

  private View bylwBtnView;

  private View moreBtnView;

  /**
   * Throws as soon as any required id is missing or has the wrong type, and the message names the
   * field involved.
   */
  public HomeNewMoreFragment_ViewBinding(final HomeNewMoreFragment target, View source) {
    this.target = target;

    View view;
    // The status view is only looked up and typed; it gets no listener.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // Looked up as a plain View first and cast afterwards, so the same object is stored in the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_kszn_btn, "field 'moreKsznBtn' and method 'onViewClicked'");
    target.moreKsznBtn = Utils.castView(view, com.ixletor.app.R.id.more_kszn_btn, "field 'moreKsznBtn'", TextView.class);
    ksznBtnView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the main thread has
    // handled the current one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can choose its branch by view id.
        target.onViewClicked(p0);
      }
    });
    // The remaining buttons repeat the same find, cast, keep and listen steps, each forwarding to
    // the same onViewClicked.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_ksdg_btn, "field 'moreKsdgBtn' and method 'onViewClicked'");
    target.moreKsdgBtn = Utils.castView(view, com.ixletor.app.R.id.more_ksdg_btn, "field 'moreKsdgBtn'", TextView.class);
    ksdgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_sjjg_btn, "field 'moreSjjgBtn' and method 'onViewClicked'");
    target.moreSjjgBtn = Utils.castView(view, com.ixletor.app.R.id.more_sjjg_btn, "field 'moreSjjgBtn'", TextView.class);
    sjjgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_bbgs_btn, "field 'moreBbgsBtn' and method 'onViewClicked'");
    target.moreBbgsBtn = Utils.castView(view, com.ixletor.app.R.id.more_bbgs_btn, "field 'moreBbgsBtn'", TextView.class);
    bbgsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_bbyf_btn, "field 'moreBbyfBtn' and method 'onViewClicked'");
    target.moreBbyfBtn = Utils.castView(view, com.ixletor.app.R.id.more_bbyf_btn, "field 'moreBbyfBtn'", TextView.class);
    bbyfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_tgjy_btn, "field 'moreTgjyBtn' and method 'onViewClicked'");
    target.moreTgjyBtn = Utils.castView(view, com.ixletor.app.R.id.more_tgjy_btn, "field 'moreTgjyBtn'", TextView.class);
    tgjyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_lwfb_btn, "field 'moreLwfbBtn' and method 'onViewClicked'");
    target.moreLwfbBtn = Utils.castView(view, com.ixletor.app.R.id.more_lwfb_btn, "field 'moreLwfbBtn'", TextView.class);
    lwfbBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_bylw_btn, "field 'moreBylwBtn' and method 'onViewClicked'");
    target.moreBylwBtn = Utils.castView(view, com.ixletor.app.R.id.more_bylw_btn, "field 'moreBylwBtn'", TextView.class);
    bylwBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the ninth button, whose branch in onViewClicked opens NewsActivity instead of the
    // directory list.
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.more_more_btn, "field 'moreMoreBtn' and method 'onViewClicked'");
    target.moreMoreBtn = Utils.castView(view, com.ixletor.app.R.id.more_more_btn, "field 'moreMoreBtn'", TextView.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is only bound to its field; its clicks are handled by the adapter's own
    // listener.
    target.moreRecyclerview = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.more_recyclerview, "field 'moreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNewMoreFragment target = this.target;
    // Can run only once; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer refers to the old views.
    target.statusView = null;
    target.moreKsznBtn = null;
    target.moreKsdgBtn = null;
    target.moreSjjgBtn = null;
    target.moreBbgsBtn = null;
    target.moreBbyfBtn = null;
    target.moreTgjyBtn = null;
    target.moreLwfbBtn = null;
    target.moreBylwBtn = null;
    target.moreMoreBtn = null;
    target.moreRecyclerview = null;

    // Listeners are removed through the binding's own references, because the fragment fields were
    // nulled just above.
    ksznBtnView.setOnClickListener(null);
    ksznBtnView = null;
    ksdgBtnView.setOnClickListener(null);
    ksdgBtnView = null;
    sjjgBtnView.setOnClickListener(null);
    sjjgBtnView = null;
    bbgsBtnView.setOnClickListener(null);
    bbgsBtnView = null;
    bbyfBtnView.setOnClickListener(null);
    bbyfBtnView = null;
    tgjyBtnView.setOnClickListener(null);
    tgjyBtnView = null;
    lwfbBtnView.setOnClickListener(null);
    lwfbBtnView = null;
    bylwBtnView.setOnClickListener(null);
    bylwBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
