/*
 * Wraps one page of news topics from the server. getData returns the list of DataBean entries,
 * each read through getters for id, title, time, read count and cover.
 */
package com.ixletor.app.newmvp.httpbean.school;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of a school's or a major's news topics.
 */
public class SchoolInformationBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * ctime and readcount are kept as the strings sent; no date or number is parsed here.
         */
        private String ctime;
        private String readcount;
        private String cover;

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
    }
}
