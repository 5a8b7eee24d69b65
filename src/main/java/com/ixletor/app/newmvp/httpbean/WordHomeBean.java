/*
 * Holds a summary record under data: eight integer counts and identifiers plus one category name,
 * with getters and setters only. The bean derives nothing, and every value, including need_day, is
 * stored exactly as the response or a setter supplies it.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

public class WordHomeBean extends BaseHttpBean {


    /**
     * data : {"new_word":0,"learn_word":0,"cate_id":23,"cate_name":"托福历年真题词汇","count":5717,"residue_word":5717,"day_word_num":180,"need_day":32,"today_learn":100}
     */

    private DataBean data;


    /**
     * Returns null until data is set, so callers must check before reading the counters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The counters are primitive ints, so a key that never arrives reads 0, which cannot be told
     * apart from a real zero. In the sample, need_day 32 sits beside residue_word 5717 and
     * day_word_num 180, but no code here keeps any relation between them. A caller that updates
     * one must update the others itself.
     */
    public static class DataBean {
        /**
         * new_word : 0
         * learn_word : 0
         * cate_id : 23
         * cate_name : 托福历年真题词汇
         * count : 5717
         * residue_word : 5717
         * day_word_num : 180
         * need_day : 32
         * today_learn : 100
         */

        private int new_word;
        private int learn_word;
        private int cate_id;
        /**
         * The only text field; it reads null, not empty, when never set.
         */
        private String cate_name;
        private int count;
        private int residue_word;
        private int day_word_num;
        private int need_day;
        private int today_learn;

        public int getNew_word() {
            return new_word;
        }

        public void setNew_word(int new_word) {
            this.new_word = new_word;
        }

        public int getLearn_word() {
            return learn_word;
        }

        public void setLearn_word(int learn_word) {
            this.learn_word = learn_word;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getResidue_word() {
            return residue_word;
        }

        public void setResidue_word(int residue_word) {
            this.residue_word = residue_word;
        }

        public int getDay_word_num() {
            return day_word_num;
        }

        public void setDay_word_num(int day_word_num) {
            this.day_word_num = day_word_num;
        }

        public int getNeed_day() {
            return need_day;
        }

        public void setNeed_day(int need_day) {
            this.need_day = need_day;
        }

        public int getToday_learn() {
            return today_learn;
        }

        public void setToday_learn(int today_learn) {
            this.today_learn = today_learn;
        }
    }
}
