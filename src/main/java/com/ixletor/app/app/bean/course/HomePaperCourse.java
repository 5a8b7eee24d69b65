/*
 * Carries one home-page thesis-coaching card as read-only strings; with no setters or constructor
 * here, its fields stay null until filled from outside, such as by deserialization.
 */
package com.ixletor.app.app.bean.course;

import java.io.Serializable;

/**
 * A thesis-coaching course of the home page.
 */
public class HomePaperCourse implements Serializable {
    private String id;
    private String video_title;
    private String cover;
    private String teacher_name;
    private String video_order_count_mark;

    public String getId() {
        return id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getCover() {
        return cover;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getVideo_order_count_mark() {
        return video_order_count_mark;
    }
}
