package com.ixletor.app.app.bean.download;

import java.io.Serializable;

/**
 * A chapter (or class subject) of a course on the download page.
 */
public class CourseSeitionCacheBean implements Serializable {
    private String id;
    private String title;

    public CourseSeitionCacheBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
