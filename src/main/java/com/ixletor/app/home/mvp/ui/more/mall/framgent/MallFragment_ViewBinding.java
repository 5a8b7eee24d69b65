/*
 * Finds the mall home screen's views in the inflated layout and assigns them to the fragment's
 * fields: the refresh container, search box, tabs, pager, app bar, banner and horizontal list.
 * unbind clears them and may run only once.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    // springview, tabs and viewPager resolve through the imported com.jess.arms.R, while the other
    // IDs use com.ixletor.app.R. That class is written out in full because the import names the
    // other R.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.mall_search_et = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.mall_search_et, "field 'mall_search_et'", EditText.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.mall_banner, "field 'mBanner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.horizontal_recyler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment object lives on.
    target.springView = null;
    target.mall_search_et = null;
    target.tabs = null;
    target.viewPager = null;
    target.appBar = null;
    target.mBanner = null;
    target.recyclerView = null;
  }
}
