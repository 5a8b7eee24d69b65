package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The user's downloadable courses (course.getMyCourse).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class DownClassListBean extends BaseHttpBean {
}
