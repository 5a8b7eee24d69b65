package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A page of a category's packages (album.getList).
 */
public class HomeCourseListBean extends BaseHttpBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String album_title;
        private String album_category_name;
        private String video_count;
        private String teacher_name;
        private String teacher_headimg;
        private String order_count;
        private String order_count_mark;
        private double price;
        private int has_event;

        public String getId() {
            return id;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public String getAlbum_category_name() {
            return album_category_name;
        }

        public String getVideo_count() {
            return video_count;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_headimg() {
            return teacher_headimg;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getOrder_count_mark() {
            return order_count_mark;
        }

        public double getPrice() {
            return price;
        }

        public int getHas_event() {
            return has_event;
        }
    }
}
