package com.ixletor.app.app.bean.comment;

import java.io.Serializable;

/**
 * One comment on an album: author (username, userface), text (to_comment), like and reply
 * counts, and ctime (seconds, as text).
 */
public class AlbumCommentBean implements Serializable {
    private String username;
    private String userface;
    private String to_comment;
    private int zan_count;
    private int comment_count;
    private String ctime;

    public String getUsername() {
        return username;
    }

    public String getUserface() {
        return userface;
    }

    public String getTo_comment() {
        return to_comment;
    }

    public int getZan_count() {
        return zan_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getCtime() {
        return ctime;
    }
}
