/*
 * Fixes DataBean's type argument to a single VHBean, not a list.
 */
package com.ixletor.app.app.bean.live;

import com.jess.arms.base.bean.DataBean;

public class VH extends DataBean<VHBean> {
}
