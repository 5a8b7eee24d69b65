/*
 * Holds a news category's int id and its title. Its getter is spelled getZy_Topic_category_id,
 * with a capital T.
 */
package com.ixletor.app.app.bean.news;

import java.io.Serializable;

/**
 * 资讯分类
 */
public class NewsClassifyBean implements Serializable {
    private int zy_topic_category_id;
    private String title;

    public int getZy_Topic_category_id() {
        return zy_topic_category_id;
    }

    public String getTitle() {
        return title;
    }
}
