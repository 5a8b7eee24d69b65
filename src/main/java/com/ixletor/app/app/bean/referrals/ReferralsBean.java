package com.ixletor.app.app.bean.referrals;

/**
 * A user the owner invited, and when they joined.
 */
public class ReferralsBean {
    private String uname;
    private String avatar;
    private String reg_time;

    public String getUname() {
        return uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReg_time() {
        return reg_time;
    }
}
