package com.ixletor.app.app.bean.course;

import java.io.Serializable;

/**
 * A group order of a group-buy event: who opened it, how many have joined of how many, its price
 * (oprice), seconds left (timespan) and share link; complete/faild/is_refund are 1 for yes.
 */
public class UserAsbBean implements Serializable {
    private String id;
    private String avatar;
    private String oprice;
    private String share_url;
    private int join_count;
    private int total_count;
    private long timespan;
    private int complete;
    private int faild;
    private int is_refund;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOprice() {
        return oprice;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getJoin_count() {
        return join_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public long getTimespan() {
        return timespan;
    }

    public int getComplete() {
        return complete;
    }

    public int getFaild() {
        return faild;
    }

    public int getIs_refund() {
        return is_refund;
    }
}
