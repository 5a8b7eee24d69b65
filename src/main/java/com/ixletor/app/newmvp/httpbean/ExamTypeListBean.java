package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The exam modules (exams.getMoudles).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class ExamTypeListBean extends BaseHttpBean {
}
