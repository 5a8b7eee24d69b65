package com.ixletor.app.app.bean.course;

import com.ixletor.addis.aliplayer.DBVideoBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A lesson of a course outline, or a sub-title holding lessons in child. video_type: 1 video,
 * 2 audio, 3 text, 4 Word, 6 exam (eid the paper). lock 1 means opened when the course is learnt in
 * order. play marks the lesson playing now (set by the app, not the server).
 */
public class CourseSeitionVideo implements Serializable {
    private String id;
    private String title;
    private int level;
    private int video_type;
    private int is_buy;
    private int is_free;
    private int lock;
    private double course_hour_price;
    private String duration;
    private String user_learn_record;
    private String video_address;
    private String eid;
    private String qid;
    private int popup_time;
    private boolean play;
    private boolean visible;
    private ArrayList<CourseSeitionVideo> child;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public int getVideo_type() {
        return video_type;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getLock() {
        return lock;
    }

    public double getCourse_hour_price() {
        return course_hour_price;
    }

    public String getDuration() {
        return duration;
    }

    public String getUser_learn_record() {
        return user_learn_record;
    }

    public String getVideo_address() {
        return video_address;
    }

    public String getEid() {
        return eid;
    }

    public String getQid() {
        return qid;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    /** On the download page: whether this row is itself a lesson (not a chapter heading). */
    public boolean isVisible() {
        return visible;
    }

    public ArrayList<CourseSeitionVideo> getChild() {
        return child;
    }

    /** The player's record of this lesson: its address, free/bought flags and question. */
    public DBVideoBean getDBVideoBean() {
        return new DBVideoBean(title, Integer.parseInt(id), video_address, "本地地址", "后缀名", video_type,
                "封面地址", is_free == 1, is_buy == 1, qid, popup_time);
    }
}
