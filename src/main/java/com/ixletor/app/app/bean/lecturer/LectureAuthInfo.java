package com.ixletor.app.app.bean.lecturer;

import java.io.Serializable;

/**
 * A lecturer's authentication details; the tree reads only the schools one may pick
 * (SchoolBean: id and title), which SelectCateDailog shows on its wheel.
 */
public class LectureAuthInfo implements Serializable {

    public static class SchoolBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
