package com.ixletor.app.app.bean.offline;

import java.io.Serializable;

/**
 * An offline (classroom) course: name, cover, prices, start time (listingtime, seconds), numbers
 * of sign-ups and its intro, teacher and address.
 */
public class CourseOffline implements Serializable {
    private String course_id;
    private String course_name;
    private String cover;
    private String price;
    private String t_price;
    private String listingtime;
    private String course_order_count;
    private String course_order_count_mark;
    private String course_intro;
    private String teacher_name;
    private String address;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getT_price() {
        return t_price;
    }

    public String getListingtime() {
        return listingtime;
    }

    public String getCourse_order_count() {
        return course_order_count;
    }

    public String getCourse_order_count_mark() {
        return course_order_count_mark;
    }

    public String getCourse_intro() {
        return course_intro;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getAddress() {
        return address;
    }
}
