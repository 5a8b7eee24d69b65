package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * A category (id, title, its child categories); as an answer, data holds the top-level list.
 */
public class CommonCategory extends DataBean<ArrayList<CommonCategory>> {
    private String id;
    private String title;
    private ArrayList<CommonCategory> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CommonCategory> getChild() {
        return child;
    }
}
