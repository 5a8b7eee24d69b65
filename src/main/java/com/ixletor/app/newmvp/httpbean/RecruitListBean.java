/*
 * Nests one page of job postings as data → data, with the outer object adding totalRows over all
 * pages. Rows carry only what a list shows: id, title, area, time, pay and sign-up state.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of job postings; totalRows counts every match of the search.
 */
public class RecruitListBean extends BaseHttpBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * For example, with 35 matches at 10 per page, totalRows is 35 on every page while data
         * holds 10, 10, 10, then 5 rows.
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
         * is_apply is 1 once the user has signed up for the posting.
         */
        public static class DataBean {
            /**
             * The posting's id. RecruitDetailsBean has no id field, so it must be kept from this
             * row.
             */
            private String id;
            private String title;
            private String area;
            private String ctime;
            private String price;
            private int is_apply;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getArea() {
                return area;
            }

            public String getCtime() {
                return ctime;
            }

            public String getPrice() {
                return price;
            }

            public int getIs_apply() {
                return is_apply;
            }
        }
    }
}
