package com.ixletor.app.app.bean.course;

import com.ixletor.app.newmvp.httpbean.newscroll.Teacher;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A chapter of a course outline (for a class: a subject) with its lessons in child. Flags are 1 for
 * yes; level is the depth in the outline.
 */
public class CourseSeition implements Serializable {
    private String id;
    private String title;
    private int level;
    private int allow_buy;
    private int is_buy;
    private int is_free;
    private double course_hour_price;
    private ArrayList<Teacher> teacher_list;
    private ArrayList<CourseSeitionVideo> child;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public int getAllow_buy() {
        return allow_buy;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_free() {
        return is_free;
    }

    public double getCourse_hour_price() {
        return course_hour_price;
    }

    public ArrayList<Teacher> getTeacher_list() {
        return teacher_list;
    }

    public ArrayList<CourseSeitionVideo> getChild() {
        return child;
    }
}
