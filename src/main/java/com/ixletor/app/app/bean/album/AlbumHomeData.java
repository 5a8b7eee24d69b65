/*
 * Carries one package card for the home page as plain read-only values; unlike AlbumBean, it is
 * not a CourseOnline, so it cannot be passed where a course is expected.
 */
package com.ixletor.app.app.bean.album;

import java.io.Serializable;

/**
 * A package (album) of the home page's album_data.
 */
public class AlbumHomeData implements Serializable {
    private String id;
    private String album_title;
    private String category_name;
    /**
     * Counts here are strings, whereas AlbumBean keeps video_count and its order counts as ints,
     * so numeric use needs parsing.
     */
    private String video_count;
    private String teacher_name;
    private String teacher_headimg;
    private String order_count;
    private String order_count_mark;
    private double price;
    /**
     * An int flag, unlike the string counts above.
     */
    private int has_event;

    public String getId() {
        return id;
    }

    public String getAlbum_title() {
        return album_title;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getVideo_count() {
        return video_count;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_headimg() {
        return teacher_headimg;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_count_mark() {
        return order_count_mark;
    }

    public double getPrice() {
        return price;
    }

    public int getHas_event() {
        return has_event;
    }
}
