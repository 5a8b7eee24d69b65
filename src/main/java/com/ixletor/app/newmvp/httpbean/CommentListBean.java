/*
 * Nests the page as data → data. The outer DataBeanX holds the total count and the row list, and
 * each row is a comment with its author, avatar, time and text. The fields have no setters and are
 * filled only when the JSON is parsed; absent keys leave lists null and counts at 0.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of a video's comments, or of one comment's replies; totalRows counts them all. A
 * comment carries its first replies in list and how many more there are in residue_reply_count.
 */
public class CommentListBean extends BaseHttpBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Counts every row of the query, not only the rows of this page.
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
            private String uname;
            private String description;
            private String ctime;
            /**
             * Counts the replies not in list. A comment with 7 replies, 2 of them in list, has 5
             * here; 0 means list already holds every reply.
             */
            private int residue_reply_count;
            private UserHeadimgBean user_headimg;
            /**
             * Reply rows carry only an author name and text; ids, times and avatars come only with
             * top-level comments.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public String getUname() {
                return uname;
            }

            public String getDescription() {
                return description;
            }

            public String getCtime() {
                return ctime;
            }

            public int getResidue_reply_count() {
                return residue_reply_count;
            }

            public UserHeadimgBean getUser_headimg() {
                return user_headimg;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * A class of its own because the JSON nests the avatar address inside a user_headimg
             * object.
             */
            public static class UserHeadimgBean {
                private String avatar_big;

                public String getAvatar_big() {
                    return avatar_big;
                }
            }

            public static class ListBean {
                private String uname;
                private String description;

                public String getUname() {
                    return uname;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
