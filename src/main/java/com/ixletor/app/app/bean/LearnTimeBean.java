package com.ixletor.app.app.bean;

import java.io.Serializable;

/**
 * The user's study time on the home page: a number and its unit (分钟, 小时, ...).
 */
public class LearnTimeBean implements Serializable {
    private String time;
    private String unit;

    public String getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }
}
