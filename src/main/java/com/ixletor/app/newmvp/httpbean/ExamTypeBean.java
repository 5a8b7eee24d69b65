package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The exam categories (exams.getExamsCategory).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class ExamTypeBean extends BaseHttpBean {
}
