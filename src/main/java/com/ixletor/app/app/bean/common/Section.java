package com.ixletor.app.app.bean.common;

import java.io.Serializable;

/**
 * A session of a live course. type and clientJoin are compared as strings; note reads "已结束" once
 * the session is over.
 */
public class Section implements Serializable {
    private String id;
    private String live_id;
    private String title;
    private String type;
    private String clientJoin;
    private String note;
    private int is_buy;
    private double course_hour_price;

    public String getId() {
        return id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getClientJoin() {
        return clientJoin;
    }

    public String getNote() {
        return note;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public double getCourse_hour_price() {
        return course_hour_price;
    }
}
