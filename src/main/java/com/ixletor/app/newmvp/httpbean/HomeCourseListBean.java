package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * A page of a category's courses (album.getList).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class HomeCourseListBean extends BaseHttpBean {
}
