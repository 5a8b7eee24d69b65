/*
 * A user's profile held as plain string fields, each read through its getter. The class offers no
 * setters or constructor, and any field left unset reads as null.
 */
package com.ixletor.app.app.bean.user;

/**
 * A user's profile (sex "1" male, "2" female; intro: the signature).
 */
public class UserBean {
    private String uid;
    private String uname;
    private String phone;
    private String truename;
    private String avatar;
    private String sex;
    private String intro;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getPhone() {
        return phone;
    }

    public String getTruename() {
        return truename;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getIntro() {
        return intro;
    }
}
