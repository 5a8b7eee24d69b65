/*
 * Fixes DataBean's type argument to a single SpiltDetails object.
 */
package com.ixletor.app.app.bean.money;

import com.jess.arms.base.bean.DataBean;

public class Data_SpiltDetails extends DataBean<SpiltDetails> {
}
