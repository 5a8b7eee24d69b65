/*
 * Holds a home-page live course's id, title and two dates, all strings with getters only. Any date
 * comparison has to parse them first.
 */
package com.ixletor.app.app.bean.live;

import java.io.Serializable;

/**
 * A live course of the home page, with its dates.
 */
public class HomeLiveBean implements Serializable {
    private String live_id;
    private String video_title;
    private String start_date;
    private String invalid_date;

    public String getLive_id() {
        return live_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getInvalid_date() {
        return invalid_date;
    }
}
