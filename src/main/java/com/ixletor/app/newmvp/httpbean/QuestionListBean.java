/*
 * Holds a page of course questions directly as the data list, with no total count beside it. Each
 * question carries its author, avatar, time and text, plus a preview of its replies and the number
 * of replies left out of that preview.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A page of a course's questions, newest first; each with its first replies in list and how many
 * more replies there are (residue_reply_count).
 */
public class QuestionListBean extends BaseHttpBean {
    /**
     * Null, not empty, if the data key is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String uname;
        private String ctime;
        private String qst_description;
        /**
         * Counts the replies beyond list. For example, 6 replies with 3 of them shown gives 3
         * here.
         */
        private int residue_reply_count;
        private UserHeadimgBean user_headimg;
        /**
         * Reply rows hold no time or avatar, only an id, an author, the text and whom they answer.
         */
        private List<ListBean> list;

        public String getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public String getCtime() {
            return ctime;
        }

        public String getQst_description() {
            return qst_description;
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
         * QuestionnAllBean reuses this class for its avatar, so changing it changes both beans.
         */
        public static class UserHeadimgBean {
            private String avatar_big;

            public String getAvatar_big() {
                return avatar_big;
            }
        }

        /** A reply; reply_uid/reply_uname name the reply it answers (0 / empty: the question). */
        public static class ListBean {
            private String id;
            private String uname;
            private String qst_description;
            /**
             * An int, while the other ids in this bean are strings; test it against 0, not against
             * a string id.
             */
            private int reply_uid;
            private String reply_uname;

            public String getId() {
                return id;
            }

            public String getUname() {
                return uname;
            }

            public String getQst_description() {
                return qst_description;
            }

            public int getReply_uid() {
                return reply_uid;
            }

            public String getReply_uname() {
                return reply_uname;
            }
        }
    }
}
