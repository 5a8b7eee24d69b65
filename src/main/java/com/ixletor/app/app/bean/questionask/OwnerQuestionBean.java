package com.ixletor.app.app.bean.questionask;

/**
 * A question the user asked or a reply the user wrote, on a course (video_title); wenti is the
 * question a reply answers.
 */
public class OwnerQuestionBean {
    private String qst_description;
    private String ctime;
    private String video_title;
    private WentiBean wenti;

    public String getQst_description() {
        return qst_description;
    }

    public String getCtime() {
        return ctime;
    }

    public String getVideo_title() {
        return video_title;
    }

    public WentiBean getWenti() {
        return wenti;
    }

    public static class WentiBean {
        private String qst_description;

        public String getQst_description() {
            return qst_description;
        }
    }
}
