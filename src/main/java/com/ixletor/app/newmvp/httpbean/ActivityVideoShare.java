package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The address to share for a video.
 */
public class ActivityVideoShare extends BaseHttpBean {

    private String data;

    public String getData() {
        return data;
    }
}
