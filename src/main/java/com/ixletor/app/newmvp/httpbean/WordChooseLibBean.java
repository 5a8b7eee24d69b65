package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * Answer to choosing a word library: the library now chosen.
 */
public class WordChooseLibBean extends BaseHttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int cate_id;

        public int getCate_id() {
            return cate_id;
        }
    }
}
