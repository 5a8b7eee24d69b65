/*
 * Holds one news item with getters only. Its id, title, body text, image and dateline are strings.
 * readcount is an int that nothing here increments.
 */
package com.ixletor.app.app.bean.news;

import java.io.Serializable;

/**
 * 资讯
 */
public class NewsItemBean implements Serializable {
    private String id;
    private String title;
    private String text;
    private String image;
    private String dateline;
    private int readcount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getDateline() {
        return dateline;
    }

    public int getReadcount() {
        return readcount;
    }
}
