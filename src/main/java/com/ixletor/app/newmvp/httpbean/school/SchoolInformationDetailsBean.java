/*
 * Wraps one full item from the server in a single DataBean. getData returns it, and its getters
 * expose both the topic fields and the brochure fields side by side, so the reader uses whichever
 * set the item fills.
 */
package com.ixletor.app.newmvp.httpbean.school;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * A news topic (title, ctime, readcount) or a brochure (direction, school_time, tuition, way,
 * area) in full; text is HTML.
 */
public class SchoolInformationDetailsBean extends BaseHttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every field is a string, so times, counts and fees arrive unparsed.
         */
        private String id;
        private String title;
        private String ctime;
        private String readcount;
        private String cover;
        /**
         * text holds the markup as a raw string; rendering it is left to the caller.
         */
        private String text;
        /**
         * Nothing in the bean marks which kind of item it is; callers tell by which of these
         * fields hold values.
         */
        private String direction;
        private String school_time;
        private String tuition;
        private String way;
        private String area;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCtime() {
            return ctime;
        }

        public String getReadcount() {
            return readcount;
        }

        public String getCover() {
            return cover;
        }

        public String getText() {
            return text;
        }

        public String getDirection() {
            return direction;
        }

        public String getSchool_time() {
            return school_time;
        }

        public String getTuition() {
            return tuition;
        }

        public String getWay() {
            return way;
        }

        public String getArea() {
            return area;
        }
    }
}
