/*
 * Fixes DataBean's type argument to a list of Mall.
 */
package com.ixletor.app.app.bean.mall;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class MallListData extends DataBean<ArrayList<Mall>> {
}
