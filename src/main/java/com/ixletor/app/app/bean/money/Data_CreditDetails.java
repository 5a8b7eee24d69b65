/*
 * Fixes DataBean's type argument to a single CreditDetails object.
 */
package com.ixletor.app.app.bean.money;

import com.jess.arms.base.bean.DataBean;

public class Data_CreditDetails extends DataBean<CreditDetails> {
}
