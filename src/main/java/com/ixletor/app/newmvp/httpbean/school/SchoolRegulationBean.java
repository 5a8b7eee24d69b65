/*
 * Wraps one page of admission brochures. getData returns the list, and each DataBean exposes a
 * programme's id, major, direction, fees, length, way, area, a link and a cover through plain
 * getters.
 */
package com.ixletor.app.newmvp.httpbean.school;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of admission brochures (a programme: major, direction, fees, length, way, area).
 */
public class SchoolRegulationBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String major;
        private String direction;
        /**
         * tuition and school_time are free strings, so sums or comparisons need parsing first.
         */
        private String tuition;
        private String school_time;
        private String way;
        private String area;
        /**
         * info_url is kept as the string sent; this class neither checks nor opens it.
         */
        private String info_url;
        private String cover;

        public String getId() {
            return id;
        }

        public String getMajor() {
            return major;
        }

        public String getDirection() {
            return direction;
        }

        public String getTuition() {
            return tuition;
        }

        public String getSchool_time() {
            return school_time;
        }

        public String getWay() {
            return way;
        }

        public String getArea() {
            return area;
        }

        public String getInfo_url() {
            return info_url;
        }

        public String getCover() {
            return cover;
        }
    }
}
