package com.ixletor.app.app.bean.course;

import com.ixletor.app.app.bean.live.CourseOnline;
import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * The reply to a course search: its data is a list of result groups, each with its courses in list.
 */
public class CourseSearch extends DataBean<ArrayList<CourseSearch>> {
    private ArrayList<CourseOnline> list;

    public ArrayList<CourseOnline> getList() {
        return list;
    }
}
