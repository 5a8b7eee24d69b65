/*
 * Holds a news list under data: the cate_id the list belongs to and rows, each with an id, a title
 * and a read count.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * The news list of the more tab: the category it comes from and its rows.
 */
public class NewsMoreBean extends BaseHttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int here, so an absent key reads as 0 rather than null.
         */
        private int cate_id;
        private List<ListBean> list;

        public int getCate_id() {
            return cate_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            /**
             * Read count as a string shown as sent; parse it before doing any arithmetic.
             */
            private String readcount;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getReadcount() {
                return readcount;
            }
        }
    }
}
