package com.ixletor.app.app.bean.album;

import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.bean.live.CourseOnline;

import java.util.ArrayList;

/**
 * A package (album) of courses. It is bought as a course is, so it is one (id, type "3", price,
 * has_event come from there); the list rows carry the title, cover and counts, the detail also
 * whether the user bought (isBuy 1) or collected it (isCollect 1), its teachers and its courses.
 */
public class AlbumBean extends CourseOnline {
    private String album_title;
    private String album_intro;
    private String teacher_name;
    private String category_name;
    private int video_count;
    private int order_count;
    private int order_count_mark;
    private int isBuy;
    private int isCollect;
    private int video_type;
    private String is_sign_album;
    private String is_have_agree;
    private String agree_info_url;
    private ArrayList<Teacher> teachers;
    private ArrayList<CourseOnline> video;

    public String getAlbum_title() {
        return album_title;
    }

    public String getAlbum_intro() {
        return album_intro;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getVideo_count() {
        return video_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public int getOrder_count_mark() {
        return order_count_mark;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getVideo_type() {
        return video_type;
    }

    public String getIs_sign_album() {
        return is_sign_album;
    }

    public String getIs_have_agree() {
        return is_have_agree;
    }

    public String getAgree_info_url() {
        return agree_info_url;
    }

    public ArrayList<Teacher> getTeachers() {
        return teachers;
    }

    public ArrayList<CourseOnline> getVideo() {
        return video;
    }
}
