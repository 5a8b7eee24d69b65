package com.ixletor.addis.aliplayer;

import java.io.Serializable;

/**
 * What the player is handed for one video: its title and section id, its address (videokey), its
 * type, cover, whether it is free or bought, and the question it asks at popupTime.
 */
public class DBVideoBean implements Serializable {
    private String title;
    private int sectionId;
    private String videokey;
    private String localPath;
    private String suffix;
    private int type;
    private String cover;
    private boolean isFree;
    private boolean isBuy;
    private String qid;
    private int popupTime;

    public DBVideoBean(String title, int sectionId, String videokey, String localPath, String suffix, int type,
            String cover, boolean isFree, boolean isBuy, String qid, int popupTime) {
        this.title = title;
        this.sectionId = sectionId;
        this.videokey = videokey;
        this.localPath = localPath;
        this.suffix = suffix;
        this.type = type;
        this.cover = cover;
        this.isFree = isFree;
        this.isBuy = isBuy;
        this.qid = qid;
        this.popupTime = popupTime;
    }

    public String getTitle() {
        return title;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getVideokey() {
        return videokey;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
