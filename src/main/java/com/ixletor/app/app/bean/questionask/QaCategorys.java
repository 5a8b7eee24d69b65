/*
 * Fixes DataBean's type argument to a list of QaCategory.
 */
package com.ixletor.app.app.bean.questionask;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class QaCategorys extends DataBean<ArrayList<QaCategory>> {
}
