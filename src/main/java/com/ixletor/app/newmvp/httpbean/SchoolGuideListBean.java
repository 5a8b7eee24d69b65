/*
 * Nests one page of schools as data → data, with totalRows counting every match of the filters.
 * Each school row has a title, a cover, a score type, a recruit count, the two yes/no flags and an
 * info_url page address. Rows carry no id.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of the school guide's schools; totalRows counts every match.
 */
public class SchoolGuideListBean extends BaseHttpBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Counts every match, so it stays the same on each page of one search.
         */
        private int totalRows;
        private List<DataBean> data;

        public int getTotalRows() {
            return totalRows;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * is_adjust and is_interview are 1 when the school takes adjustments / holds interviews.
         */
        public static class DataBean {
            private String title;
            private String cover;
            private String score_type;
            /**
             * A string shown as sent, not a number.
             */
            private String recruit_num;
            /**
             * 0 when the key is absent, which reads as no, just like an explicit 0.
             */
            private int is_adjust;
            private int is_interview;
            private String info_url;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getScore_type() {
                return score_type;
            }

            public String getRecruit_num() {
                return recruit_num;
            }

            public int getIs_adjust() {
                return is_adjust;
            }

            public int getIs_interview() {
                return is_interview;
            }

            public String getInfo_url() {
                return info_url;
            }
        }
    }
}
