package com.ixletor.app.app.bean.comment;

import java.io.Serializable;

/**
 * One row of a course's comments, questions or notes: the author (username, userface), when
 * (ctime in seconds, strtime as text), the text of its kind (review_description,
 * qst_description, note_description), and for comments the star grade; type 2 rows have none.
 */
public class CommentBean implements Serializable {
    private String username;
    private String userface;
    private long ctime;
    private String strtime;
    private String review_description;
    private String qst_description;
    private String note_description;
    private int type;
    private int star;

    public String getUsername() {
        return username;
    }

    public String getUserface() {
        return userface;
    }

    public long getCtime() {
        return ctime;
    }

    public String getStrtime() {
        return strtime;
    }

    public String getReview_description() {
        return review_description;
    }

    public String getQst_description() {
        return qst_description;
    }

    public String getNote_description() {
        return note_description;
    }

    public int getType() {
        return type;
    }

    public int getStar() {
        return star;
    }
}
