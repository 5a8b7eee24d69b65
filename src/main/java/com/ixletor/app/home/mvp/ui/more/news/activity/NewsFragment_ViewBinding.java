/*
 * Binds NewsFragment's status bar view, tabs, pager and empty image from the inflated layout, and
 * nulls them on unbind, which throws if repeated.
 */
package com.ixletor.app.home.mvp.ui.more.news.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.sofia.StatusView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Three IDs resolve through the imported com.baijiayun.live.ui.R and only iv_empty uses the
    // app's R, so the layout must hold views with these IDs or binding throws.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.tabs = null;
    target.viewPager = null;
    target.ivEmpty = null;
  }
}
