/*
 * Lists question-bank categories, each a cate_id with its title. data stays null when the key is
 * missing.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * exams.getExamsCategory: the categories of the question bank below a cate_id.
 */
public class ExamTypeBean extends BaseHttpBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A string here, while NewsMoreBean carries cate_id as an int.
         */
        private String cate_id;
        private String title;

        public String getCate_id() {
            return cate_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
