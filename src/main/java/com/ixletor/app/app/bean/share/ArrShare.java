/*
 * Fixes DataBean's type argument to a list of ShareBean.
 */
package com.ixletor.app.app.bean.share;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class ArrShare extends DataBean<ArrayList<ShareBean>> {
}
