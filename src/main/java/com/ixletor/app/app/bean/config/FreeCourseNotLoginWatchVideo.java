/*
 * Carries one int option as a DataBean typed over itself. The field is package-private, so
 * same-package code can read it without the getter.
 */
package com.ixletor.app.app.bean.config;

import com.jess.arms.base.bean.DataBean;

public class FreeCourseNotLoginWatchVideo extends DataBean<FreeCourseNotLoginWatchVideo> {
    int free_course_opt;

    public int getFree_course_opt() {
        return free_course_opt;
    }

    public void setFree_course_opt(int free_course_opt) {
        this.free_course_opt = free_course_opt;
    }
}
