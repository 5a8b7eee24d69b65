/*
 * Carries a course's fields with plain getters. It extends DataBean typed on itself, so a detail
 * reply and the course inside it share one class. Only price and v_price have setters, so they are
 * the only values code can change on an existing object.
 */
package com.ixletor.app.app.bean.live;

import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.app.bean.course.FileData;
import com.ixletor.app.app.bean.course.MzPrice;
import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * A course as the lists and the detail screen read it; the detail reply carries it as its own data.
 * type "2" is a live course (its sections in sections), "6" a class, anything else recorded.
 */
public class CourseOnline extends DataBean<CourseOnline> {
    private String id;
    /**
     * A String, so the checks for a live course or a class compare text such as "2" or "6", not
     * numbers.
     */
    private String type;
    private String live_id;
    private String video_title;
    private String video_intro;
    private String cover;
    private String imageurl;
    private String teacher_headimg;
    /**
     * Both prices are doubles, so an exact compare such as price == 0 can miss values that differ
     * only by rounding.
     */
    private double price;
    private double v_price;
    private int is_buy;
    private int is_order;
    private int is_collect;
    private int has_event;
    private int video_order_count;
    private int video_order_count_mark;
    private int section_count;
    private MzPrice mz_price;
    private ArrayList<Section> sections;
    private ArrayList<FileData> fileData;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_intro() {
        return video_intro;
    }

    public String getCover() {
        return cover;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getTeacher_headimg() {
        return teacher_headimg;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Overwrites the price in place with no check. Holders of the same instance see the new value.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getV_price() {
        return v_price;
    }

    public void setV_price(double v_price) {
        this.v_price = v_price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_order() {
        return is_order;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getHas_event() {
        return has_event;
    }

    public int getVideo_order_count() {
        return video_order_count;
    }

    public int getVideo_order_count_mark() {
        return video_order_count_mark;
    }

    public int getSection_count() {
        return section_count;
    }

    public MzPrice getMz_price() {
        return mz_price;
    }

    /**
     * Returns the field itself, possibly null. Unlike the list getters in MExamBean, no empty list
     * is swapped in, so callers must check before looping. getFileData works the same way.
     */
    public ArrayList<Section> getSections() {
        return sections;
    }

    public ArrayList<FileData> getFileData() {
        return fileData;
    }
}
