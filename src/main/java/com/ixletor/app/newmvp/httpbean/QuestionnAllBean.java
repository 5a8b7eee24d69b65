/*
 * Holds a page of replies as a flat data list. Each row reuses the question rows' field name for
 * its text (qst_description) and brings its author's avatar. No total count comes with the page.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A page of the replies to one question, oldest first; reply_uid/reply_uname name the reply
 * answered (0 / empty: the question itself).
 */
public class QuestionnAllBean extends BaseHttpBean {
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
         * An int, like its counterpart in QuestionListBean.DataBean.ListBean, so both reply shapes
         * can be handled alike.
         */
        private int reply_uid;
        private String reply_uname;
        /**
         * Keyed uheadimg, unlike user_headimg in QuestionListBean, yet it shares that bean's
         * avatar type.
         */
        private QuestionListBean.DataBean.UserHeadimgBean uheadimg;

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

        public int getReply_uid() {
            return reply_uid;
        }

        public String getReply_uname() {
            return reply_uname;
        }

        public QuestionListBean.DataBean.UserHeadimgBean getUheadimg() {
            return uheadimg;
        }
    }
}
