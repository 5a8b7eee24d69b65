/*
 * A DataBean typed over an ArrayList of CouponBean, with no members of its own.
 */
package com.ixletor.app.app.bean.coupon;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class CouponBeans extends DataBean<ArrayList<CouponBean>> {
}
