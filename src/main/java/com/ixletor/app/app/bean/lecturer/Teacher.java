/*
 * Holds a lecturer's profile and counters, with getters only and no setters. A follow or new
 * course does not change an existing object; a fresh reply is needed.
 */
package com.ixletor.app.app.bean.lecturer;

import com.ixletor.app.app.bean.live.CourseOnline;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A lecturer as the lists and course pages show one.
 */
public class Teacher implements Serializable {
    private String id;
    private String name;
    private String headimg;
    private String teacher_title;
    private String info;
    private int is_follow;
    private int fans_count;
    private int course_count;
    /**
     * Returned as the field itself, so it is null when no list came. MExamBean.getPaper_options
     * swaps in an empty list, but this getter does not, so check before iterating.
     */
    private ArrayList<CourseOnline> courses;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTeacher_title() {
        return teacher_title;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getCourse_count() {
        return course_count;
    }

    public ArrayList<CourseOnline> getCourses() {
        return courses;
    }
}
