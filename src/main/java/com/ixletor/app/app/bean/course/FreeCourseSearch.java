package com.ixletor.app.app.bean.course;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * The reply to a free or thesis course search, a list of these; each row a course. is_charge "1"
 * means free; t_price is a decimal string.
 */
public class FreeCourseSearch extends DataBean<ArrayList<FreeCourseSearch>> {
    private String id;
    private String cover;
    private String video_title;
    private double price;
    private String t_price;
    private String is_charge;
    private String video_order_count;
    private String video_order_count_mark;

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo_title() {
        return video_title;
    }

    public double getPrice() {
        return price;
    }

    public String getT_price() {
        return t_price;
    }

    public String getIs_charge() {
        return is_charge;
    }

    public String getVideo_order_count() {
        return video_order_count;
    }

    public String getVideo_order_count_mark() {
        return video_order_count_mark;
    }
}
