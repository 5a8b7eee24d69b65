/*
 * Carries the category tree as a list of nodes. Each node has an id, a title and child nodes of
 * the same type, so the tree may be of any depth.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * The category tree: each category with its sub-categories in child.
 */
public class CategoryBean extends BaseHttpBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * Null rather than empty when the key is absent, so check it before walking down a level.
         */
        private List<DataBean> child;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<DataBean> getChild() {
            return child;
        }
    }
}
