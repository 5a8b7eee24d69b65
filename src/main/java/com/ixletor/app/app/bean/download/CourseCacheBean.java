/*
 * Built from a CourseOnline by copying its id, type, title, cover and section count; only the
 * downloaded-lesson count changes afterwards, through its setter.
 */
package com.ixletor.app.app.bean.download;

import com.ixletor.app.app.bean.live.CourseOnline;

import java.io.Serializable;

/**
 * A course on the download page and in the list of downloaded courses; video_order_count there is
 * the number of lessons downloaded.
 */
public class CourseCacheBean implements Serializable {
    private String courseId;
    private String courseType;
    private String title;
    private String cover;
    /**
     * Copied once at construction; later changes to the course are not reflected here.
     */
    private int section_count;
    private int video_order_count;

    /**
     * Needs a non-null course; video_order_count is not taken from it and stays 0 until
     * setVideo_order_count is called with the counted lessons.
     */
    public CourseCacheBean(CourseOnline course) {
        this.courseId = course.getId();
        this.courseType = course.getType();
        this.title = course.getVideo_title();
        this.cover = course.getCover();
        this.section_count = course.getSection_count();
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getSection_count() {
        return section_count;
    }

    public int getVideo_order_count() {
        return video_order_count;
    }

    public void setVideo_order_count(int video_order_count) {
        this.video_order_count = video_order_count;
    }
}
