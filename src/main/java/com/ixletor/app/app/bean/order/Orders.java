/*
 * Fixes DataBean's type argument to a list of Order.
 */
package com.ixletor.app.app.bean.order;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Orders extends DataBean<ArrayList<Order>> {
}
