/*
 * Fixes DataBean's type argument to a single BalanceDetails object.
 */
package com.ixletor.app.app.bean.money;

import com.jess.arms.base.bean.DataBean;

public class Data_BalanceDetails extends DataBean<BalanceDetails> {
}
