/*
 * Fixes DataBean's type argument to a list of NewsClassifyBean.
 */
package com.ixletor.app.app.bean.news;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class ARRNewsClassify extends DataBean<ArrayList<NewsClassifyBean>> {
}
