package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The activity video list (course.getMvVideo).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class ActivityVideoBean extends BaseHttpBean {
}
