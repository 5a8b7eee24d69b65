package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The study material home (find.getExperienceContent).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class NewsMoreBean extends BaseHttpBean {
}
