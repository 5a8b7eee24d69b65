/*
 * Carries the list of word libraries from the server. getData returns one DataBean per library,
 * each giving its id, name and learned and remaining word counts through plain getters.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * The word libraries with the user's counts in each.
 */
public class WordLibraryListBean extends BaseHttpBean {

    /**
     * getData hands out this list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int cate_id;
        private String cate_name;
        private int learn_word;
        private int residue_word;

        public int getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getLearn_word() {
            return learn_word;
        }

        public int getResidue_word() {
            return residue_word;
        }
    }
}
