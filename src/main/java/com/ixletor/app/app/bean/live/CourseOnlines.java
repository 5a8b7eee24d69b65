/*
 * Fixes DataBean's type argument to a list of CourseOnline.
 */
package com.ixletor.app.app.bean.live;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class CourseOnlines extends DataBean<ArrayList<CourseOnline>> {
}
