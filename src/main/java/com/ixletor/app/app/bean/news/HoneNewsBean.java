/*
 * Holds a home-page headline's id, title, image and dateline, all strings with getters only. The
 * dateline stays unparsed text.
 */
package com.ixletor.app.app.bean.news;

import java.io.Serializable;

/**
 * 首页头条
 */
public class HoneNewsBean implements Serializable {
    private String id;
    private String title;
    private String image;
    private String dateline;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDateline() {
        return dateline;
    }
}
