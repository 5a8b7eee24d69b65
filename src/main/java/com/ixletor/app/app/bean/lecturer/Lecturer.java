package com.ixletor.app.app.bean.lecturer;

import com.jess.arms.base.bean.DataBean;

/**
 * The reply to a lecturer request: the lecturer.
 */
public class Lecturer extends DataBean<Teacher> {
}
