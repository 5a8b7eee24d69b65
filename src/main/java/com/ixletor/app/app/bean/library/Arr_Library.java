/*
 * Fixes DataBean's type argument to a list of LibraryItemBean.
 */
package com.ixletor.app.app.bean.library;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Arr_Library extends DataBean<ArrayList<LibraryItemBean>> {
}
