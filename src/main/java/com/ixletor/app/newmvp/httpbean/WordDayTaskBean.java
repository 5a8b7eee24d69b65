/*
 * Holds the server's reply for one library's daily plan. getData gives the nested DataBean, whose
 * getters return the counts as parsed; need_day is read as sent and never computed here.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The user's daily plan for one word library.
 */
public class WordDayTaskBean extends BaseHttpBean {

    /**
     * There is no setter, so the bean is only read once the response has been parsed into it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * need_day is residue_word divided by day_word_num, rounded up.
     */
    public static class DataBean {
        private String cate_name;
        private int learn_word;
        private int residue_word;
        private int day_word_num;
        private int need_day;

        public String getCate_name() {
            return cate_name;
        }

        public int getLearn_word() {
            return learn_word;
        }

        public int getResidue_word() {
            return residue_word;
        }

        public int getDay_word_num() {
            return day_word_num;
        }

        public int getNeed_day() {
            return need_day;
        }
    }
}
