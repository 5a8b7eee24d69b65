package com.ixletor.app.app.bean.lecturer;

import java.io.Serializable;

/**
 * A lecturer as the lists and course pages show one.
 */
public class Teacher implements Serializable {
    private String id;
    private String name;
    private String headimg;
    private String teacher_title;
    private String info;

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
}
