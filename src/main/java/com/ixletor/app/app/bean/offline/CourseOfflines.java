/*
 * Fixes DataBean's type argument to a list of CourseOffline.
 */
package com.ixletor.app.app.bean.offline;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class CourseOfflines extends DataBean<ArrayList<CourseOffline>>{
}
