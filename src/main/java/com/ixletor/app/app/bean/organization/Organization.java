package com.ixletor.app.app.bean.organization;

import com.ixletor.app.app.bean.live.CourseOnline;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An organisation (school): its name, cover and intro, its numbers of courses and lecturers, and
 * (on its page) its courses. school_id names it in a user's collected list.
 */
public class Organization implements Serializable {
    private String id;
    private String school_id;
    private String title;
    private String cover;
    private String info;
    private Count count;
    private ArrayList<CourseOnline> courses;

    public String getId() {
        return id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getInfo() {
        return info;
    }

    public Count getCount() {
        return count;
    }

    public ArrayList<CourseOnline> getCourses() {
        return courses;
    }

    public static class Count implements Serializable {
        private int video_count;
        private int teacher_count;

        public int getVideo_count() {
            return video_count;
        }

        public int getTeacher_count() {
            return teacher_count;
        }
    }
}
