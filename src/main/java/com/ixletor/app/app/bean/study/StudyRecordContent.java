package com.ixletor.app.app.bean.study;

import java.io.Serializable;

/**
 * One study record: where in a course's lesson the user got to (time, seconds), on which day
 * (ctime), the course (video_info) and the chapter and lesson (video_section); select marks it for
 * deleting.
 */
public class StudyRecordContent implements Serializable {
    private String id;
    private String course_id;
    private String time;
    private String ctime;
    private boolean select;
    private VideoInfo video_info;
    private VideoSection video_section;

    public String getId() {
        return id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getTime() {
        return time;
    }

    public String getCtime() {
        return ctime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public VideoInfo getVideo_info() {
        return video_info;
    }

    public VideoSection getVideo_section() {
        return video_section;
    }

    public static class VideoInfo implements Serializable {
        private String video_title;
        private String cover;

        public String getVideo_title() {
            return video_title;
        }

        public String getCover() {
            return cover;
        }
    }

    public static class VideoSection implements Serializable {
        private String top_cate;
        private String next_cate;

        public String getTop_cate() {
            return top_cate;
        }

        public String getNext_cate() {
            return next_cate;
        }
    }
}
