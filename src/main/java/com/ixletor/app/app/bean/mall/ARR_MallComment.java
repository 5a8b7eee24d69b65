/*
 * Fixes DataBean's type argument to a list of MallCommentBean.
 */
package com.ixletor.app.app.bean.mall;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class ARR_MallComment extends DataBean<ArrayList<MallCommentBean>> {
}
