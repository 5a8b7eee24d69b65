package com.ixletor.app.app.bean.coupon;

/**
 * A coupon, the element of CouponBeans' list; no code of the tree reads its fields.
 */
public class CouponBean {
}
