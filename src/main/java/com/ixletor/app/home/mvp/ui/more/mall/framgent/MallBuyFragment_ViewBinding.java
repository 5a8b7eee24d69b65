/*
 * Stores MallBuyFragment's views in its fields, then attaches a click listener to six of them that
 * forwards each click to onViewClicked. The view array keeps those six so unbind can detach their
 * listeners after clearing the fields. The field lookups run first and throw if a required view is
 * missing, so the listener loop only runs once they have all been found.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

/**
 * Written by hand in the form ButterKnife generates: binds MallBuyFragment's views and its
 * onViewClicked clicks; unbind() undoes both.
 */
public class MallBuyFragment_ViewBinding implements Unbinder {
  private MallBuyFragment target;

  /**
   * One slot per id in ids below. unbind walks the whole array, so its length must match the
   * number of ids.
   */
  private View view[] = new View[6];

  public MallBuyFragment_ViewBinding(final MallBuyFragment target, View source) {
    this.target = target;

    target.mallCover = Utils.findRequiredViewAsType(source, R.id.mall_cover, "field 'mallCover'", ImageView.class);
    target.mallName = Utils.findRequiredViewAsType(source, R.id.mall_name, "field 'mallName'", TextView.class);
    target.mallInfo = Utils.findRequiredViewAsType(source, R.id.mall_info, "field 'mallInfo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mallReminder = Utils.findRequiredViewAsType(source, R.id.mall_reminder, "field 'mallReminder'", TextView.class);
    // The description names both the field and the method, and it only appears in the error text
    // for a missing view.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'", TextView.class);
    target.wxpay_rb = Utils.findRequiredViewAsType(source, R.id.wxpay_rb, "field 'wxpay_rb' and method 'onViewClicked'", RadioButton.class);
    target.alpay_rb = Utils.findRequiredViewAsType(source, R.id.alpay_rb, "field 'alpay_rb' and method 'onViewClicked'", RadioButton.class);
    target.creditpay_rb = Utils.findRequiredViewAsType(source, R.id.creditpay_rb, "field 'creditpay_rb' and method 'onViewClicked'", RadioButton.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy' and method 'onViewClicked'", TextView.class);
    // These ids fill the view array in this order. onViewClicked tells the clicks apart by the
    // view it is passed.
    int[] ids = {R.id.agreement, R.id.wxpay_rb, R.id.alpay_rb, R.id.creditpay_rb, R.id.buy, R.id.tv_address};
    for (int i = 0; i < ids.length; i++) {
      view[i] = source.findViewById(ids[i]);
      // ButterKnife's debouncing listener ignores further clicks on bound views until the main
      // thread has run once after a click, so a quick double tap acts once.
      view[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MallBuyFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallCover = null;
    target.mallName = null;
    target.mallInfo = null;
    target.price = null;
    target.mallReminder = null;
    target.tvAddress = null;
    target.wxpay_rb = null;
    target.alpay_rb = null;
    target.creditpay_rb = null;
    target.agree = null;
    target.agreement = null;
    target.payPrice = null;
    target.buy = null;

    // Detaching the listeners stops the views from calling into the fragment after unbind.
    for (int i = 0; i < view.length; i++) {
      view[i].setOnClickListener(null);
      view[i] = null;
    }
  }
}
