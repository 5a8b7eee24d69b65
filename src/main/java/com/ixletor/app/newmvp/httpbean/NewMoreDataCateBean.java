package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * Study material categories and topics (find.getCate, find.getTopicList).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class NewMoreDataCateBean extends BaseHttpBean {
}
