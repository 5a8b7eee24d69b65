package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * A free class with its sections and recommendations (course.getFreeVideoInfo).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class FreeClassDetailsBean extends BaseHttpBean {
}
