package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * A page of activity video comments or replies (course.getMvComment, course.getMvReply).
 * Declared so that HttpService compiles; its data comes with the screens that read it.
 */
public class CommentListBean extends BaseHttpBean {
}
