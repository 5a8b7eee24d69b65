/*
 * Static helper that builds a download-page chapter from an outline chapter, keeping only its id
 * and title.
 */
package com.ixletor.app.app.bean.download;

import com.ixletor.app.app.bean.course.CourseSeition;

/**
 * Turns outline beans into download-page beans.
 */
public class InitDownloadBean {

    public static CourseSeitionCacheBean initCourseSeitionCacheBean(CourseSeition seition) {
        return new CourseSeitionCacheBean(seition.getId(), seition.getTitle());
    }
}
