/*
 * Serializable holder for one album entry: two ids, a price, a title, a cover, an intro, two type
 * codes, a section count and an image address. Apart from the price, every value is kept as a
 * String, including the code-like type, live_type and sectionNum, so any numeric use needs
 * parsing. Accessors read and write fields directly.
 */
package com.ixletor.app.app.bean.album;

import java.io.Serializable;

public class AlbumCourseBean implements Serializable {
    private String id;
    private String teacher_id;
    private double t_price;// 价格
    private String video_title;// 标题
    private String cover;// 图片
    private String video_intro;// 简要
    private String type;// 0 播单 1 专辑
    private String live_type;// 直播记录类型  1 图文直播 2 音频直播 3 视频直播
    private String sectionNum;// 直播期数
    private String imageurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    /**
     * Returns 0.0 if the price was never set, since double fields start at 0.0.
     */
    public double getT_price() {
        return t_price;
    }

    public void setT_price(double t_price) {
        this.t_price = t_price;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo_intro() {
        return video_intro;
    }

    public void setVideo_intro(String video_intro) {
        this.video_intro = video_intro;
    }

    /**
     * Returns the code as text, so checks have to compare strings such as "1", not int values.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Also text. A null result means no live type was set, which is distinct from any of the
     * listed codes.
     */
    public String getLive_type() {
        return live_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    /**
     * The section count is a String, so it must be parsed before any arithmetic.
     */
    public String getSectionNum() {
        return sectionNum;
    }

    public void setSectionNum(String sectionNum) {
        this.sectionNum = sectionNum;
    }

    /**
     * imageurl and cover are separate fields. Neither accessor falls back to the other when one is
     * null.
     */
    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
