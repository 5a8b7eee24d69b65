package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * An activity video's share details (course.getMvShareUrl).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class ActivityVideoShare extends BaseHttpBean {
}
