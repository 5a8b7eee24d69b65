/*
 * Holds one review of a mall item: its time and text, plus the reviewer's name and avatar in the
 * nested UidInfo.
 */
package com.ixletor.app.app.bean.mall;

import java.io.Serializable;

/**
 * 商品评价
 */
public class MallCommentBean implements Serializable {
    private String ctime;
    private String to_comment;
    /**
     * Returned as is, so callers must check it for null before reading the name or avatar.
     */
    private UidInfo uidInfo;

    public String getCtime() {
        return ctime;
    }

    public String getTo_comment() {
        return to_comment;
    }

    public UidInfo getUidInfo() {
        return uidInfo;
    }

    public static class UidInfo implements Serializable {
        private String uname;
        private String avatar_big;

        public String getUname() {
            return uname;
        }

        public String getAvatar_big() {
            return avatar_big;
        }
    }
}
