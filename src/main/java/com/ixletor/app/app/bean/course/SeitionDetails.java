package com.ixletor.app.app.bean.course;

/**
 * How a live session is watched: type 0 a stream at live_url, 10 a live room, 11 an interactive
 * class (both with body).
 */
public class SeitionDetails {
    private int type;
    private String live_url;
    private SeitionBody body;

    public int getType() {
        return type;
    }

    public String getLive_url() {
        return live_url;
    }

    public SeitionBody getBody() {
        return body;
    }
}
