/*
 * Holds one page of activity videos under data: a list of video rows plus totalRows, the count
 * over all pages. The fields have no setters, so only parsing fills them. A key the server leaves
 * out stays null, or 0 for the counts.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of activity videos; totalRows counts them all.
 */
public class ActivityVideoBean extends BaseHttpBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Counts all videos, not just this page's. For example, with 23 videos and 10 per page,
         * totalRows is 23 while data holds at most 10.
         */
        private int totalRows;
        private List<DataBean> data;

        public int getTotalRows() {
            return totalRows;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String video_address;
            private String cover;
            private int comment_count;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_address() {
                return video_address;
            }

            public String getCover() {
                return cover;
            }

            public int getComment_count() {
                return comment_count;
            }
        }
    }
}
