package com.ixletor.app.app.bean.course;

/**
 * The room of a live session: is_live 1 while it is live, else livePlayback is the replay address.
 */
public class SeitionBody {
    private int is_live;
    private String domain;
    private String account;
    private String pwd;
    private String sign;
    private String roomid;
    private String livePlayback;

    public int getIs_live() {
        return is_live;
    }

    public String getDomain() {
        return domain;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSign() {
        return sign;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getLivePlayback() {
        return livePlayback;
    }
}
