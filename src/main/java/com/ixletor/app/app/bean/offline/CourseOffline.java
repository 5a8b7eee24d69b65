/*
 * Holds an offline course and, in the user's list, that user's booking, with a getter for every
 * field. setLearn_status is the only setter, so learn_status is the only value code can change on
 * an existing object.
 */
package com.ixletor.app.app.bean.offline;

import java.io.Serializable;

/**
 * An offline (classroom) course: name, cover, prices, start time (listingtime, seconds), numbers
 * of sign-ups and its intro, teacher and address. In the user's own list also the booking
 * (order_time, learn_status 0/1), the student (student_*) and the teacher's contact (t*).
 */
public class CourseOffline implements Serializable {
    private String course_id;
    private String course_name;
    private String cover;
    /**
     * Prices are Strings, not numbers. Sums or comparisons must parse them first and handle a
     * blank or null value before doing so.
     */
    private String price;
    private String t_price;
    /**
     * Also text. Turning it into milliseconds means parsing it and multiplying by 1000, so "60"
     * becomes 60000.
     */
    private String listingtime;
    /**
     * Sign-up counts are strings too. course_order_count_mark is a separate field, and nothing
     * here keeps the two in step.
     */
    private String course_order_count;
    private String course_order_count_mark;
    private String course_intro;
    private String teacher_name;
    private String address;
    private String imageurl;
    private String order_time;
    /**
     * The class comment gives this as 0 or 1, but nothing here checks that range.
     */
    private int learn_status;
    private String student_name;
    private String student_sex;
    private String student_phone;
    private String student_email;
    private String tname;
    private String tphone;
    private String temail;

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

    public String getImageurl() {
        return imageurl;
    }

    public String getOrder_time() {
        return order_time;
    }

    public int getLearn_status() {
        return learn_status;
    }

    /**
     * Takes any int with no check. Holders of the same instance see the new status.
     */
    public void setLearn_status(int learn_status) {
        this.learn_status = learn_status;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_sex() {
        return student_sex;
    }

    public String getStudent_phone() {
        return student_phone;
    }

    public String getStudent_email() {
        return student_email;
    }

    public String getTname() {
        return tname;
    }

    public String getTphone() {
        return tphone;
    }

    public String getTemail() {
        return temail;
    }
}
