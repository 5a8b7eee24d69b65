/*
 * Holds a single job posting under data: title, pay, area, time, read count, the job terms, the
 * address and an HTML body. All the terms are strings shown as sent; only readcount and is_apply
 * are ints.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * One job posting; content is HTML.
 */
public class RecruitDetailsBean extends BaseHttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String price;
        private String area;
        private String ctime;
        /**
         * An int here but a string in NewsMoreBean's rows.
         */
        private int readcount;
        private String type;
        private String total;
        private String sex;
        private String education;
        private String marriage;
        private String address;
        /**
         * HTML markup, so plain setText would show the tags instead of rendering them.
         */
        private String content;
        /**
         * 1 once the user has signed up, as in RecruitListBean's rows; 0 when the key is absent.
         */
        private int is_apply;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getArea() {
            return area;
        }

        public String getCtime() {
            return ctime;
        }

        public int getReadcount() {
            return readcount;
        }

        public String getType() {
            return type;
        }

        public String getTotal() {
            return total;
        }

        public String getSex() {
            return sex;
        }

        public String getEducation() {
            return education;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public int getIs_apply() {
            return is_apply;
        }
    }
}
