package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * An organisation found by school.getList; the reply carries a list of them as data.
 */
public class SearchOrganizationBean extends DataBean<ArrayList<SearchOrganizationBean>> {
    private String id;
    private String title;
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
