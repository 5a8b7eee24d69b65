/*
 * Fixes DataBean's type argument to a list of LibraryCategoryBean.
 */
package com.ixletor.app.app.bean.library;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class LibraryCategorys extends DataBean<ArrayList<LibraryCategoryBean>> {
}
