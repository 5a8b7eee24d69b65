/*
 * Looks up the mall details screen's views in an inflated layout, stores them in the fragment's
 * fields, and wires three click targets to the fragment's handlers. The constructor does all
 * lookups and listener setup at once. It keeps the three clickable views so unbind can detach
 * their listeners later. unbind clears the fragment's view fields and listeners so the fragment no
 * longer reaches the old view tree.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.ixletor.app.widget.RoundImageView;
import com.google.android.material.tabs.TabLayout;

public class MallDetailsFragment_ViewBinding implements Unbinder {
  private MallDetailsFragment target;

  /**
   * Kept only so unbind can remove its listener, since the fragment has no field for this view.
   */
  private View viewExchangeGoods;

  private View viewMallNumberDelete;

  private View viewMallNumberAdd;

  /**
   * Each required lookup throws if source lacks the ID or the view has another type, so a layout
   * missing any of these views fails here rather than later in the fragment.
   */
  public MallDetailsFragment_ViewBinding(final MallDetailsFragment target, View source) {
    this.target = target;

    // Reused for the three clickable views, so each is copied to its own field right after lookup.
    View view;
    target.mall_details_cover = Utils.findRequiredViewAsType(source, R.id.mall_details_cover, "field 'mall_details_cover'", RoundImageView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.mall_details_name = Utils.findRequiredViewAsType(source, R.id.mall_details_name, "field 'mall_details_name'", TextView.class);
    target.mall_details_price = Utils.findRequiredViewAsType(source, R.id.mall_details_price, "field 'mall_details_price'", TextView.class);
    target.mall_details_last_number = Utils.findRequiredViewAsType(source, R.id.mall_details_last_number, "field 'mall_details_last_number'", TextView.class);
    target.mall_details_exchange_number = Utils.findRequiredViewAsType(source, R.id.mall_details_exchange_number, "field 'mall_details_exchange_number'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mall_details_fare = Utils.findRequiredViewAsType(source, R.id.mall_details_fare, "field 'mall_details_fare'", TextView.class);
    target.mall_number = Utils.findRequiredViewAsType(source, R.id.mall_number, "field 'mall_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_goods, "method 'doOperation'");
    viewExchangeGoods = view;
    // DebouncingOnClickListener drops a quick second tap on this or another debounced view, so a
    // double tap calls doOperation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOperation(p0);
      }
    });
    // Delete and add both call onExchangeClick, and the clicked view passed in is the only thing
    // that tells them apart.
    view = Utils.findRequiredView(source, R.id.mall_number_delete, "method 'onExchangeClick'");
    viewMallNumberDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_number_add, "method 'onExchangeClick'");
    viewMallNumberAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallDetailsFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mall_details_cover = null;
    target.pay_price = null;
    target.mall_details_name = null;
    target.mall_details_price = null;
    target.mall_details_last_number = null;
    target.mall_details_exchange_number = null;
    target.tabs = null;
    target.viewPager = null;
    target.mall_details_fare = null;
    target.mall_number = null;

    // Each listener captures target, so removing them drops the views' hold on the fragment.
    viewExchangeGoods.setOnClickListener(null);
    viewExchangeGoods = null;
    viewMallNumberDelete.setOnClickListener(null);
    viewMallNumberDelete = null;
    viewMallNumberAdd.setOnClickListener(null);
    viewMallNumberAdd = null;
  }
}
