package com.ixletor.app.app.bean.review;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * 我的评价: a page of the user's reviews (data), each one a review of the same shape. type is the
 * list it belongs to; video_type what it is about (1, 2, 6 course, 3 offline course, 4 teacher,
 * 5 package, oid its id); ctime in seconds.
 */
public class OwnerReviewBean extends DataBean<ArrayList<OwnerReviewBean>> {
    private String type;
    private int video_type;
    private String oid;
    private String video_title;
    private float star;
    private String review_description;
    private String ctime;
    private int qcount;

    public String getType() {
        return type;
    }

    public int getVideo_type() {
        return video_type;
    }

    public String getOid() {
        return oid;
    }

    public String getVideo_title() {
        return video_title;
    }

    public float getStar() {
        return star;
    }

    public String getReview_description() {
        return review_description;
    }

    public String getCtime() {
        return ctime;
    }

    public int getQcount() {
        return qcount;
    }
}
