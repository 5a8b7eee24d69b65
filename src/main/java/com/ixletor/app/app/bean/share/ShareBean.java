package com.ixletor.app.app.bean.share;

/**
 * One thing the user shared: its title and cover, the address shared, when (seconds).
 */
public class ShareBean {
    private String title;
    private String cover;
    private String share_url;
    private long ctime;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getShare_url() {
        return share_url;
    }

    public long getCtime() {
        return ctime;
    }
}
