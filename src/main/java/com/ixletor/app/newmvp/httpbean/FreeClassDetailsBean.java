/*
 * Holds one free class under data: the video's introduction, its ordered sections and a list of
 * recommended videos. Each section carries its title, duration, the learner's saved position and a
 * select flag that the client sets itself. Recommendation rows carry only id, title and cover.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A free class with its sections and recommendations (course.getFreeVideoInfo).
 */
public class FreeClassDetailsBean extends BaseHttpBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private VideoBean video;
        /**
         * Null, not empty, when the key is absent; rows keep the JSON's order.
         */
        private List<SectionBean> section;
        private List<RecommendListBean> recommend_list;

        public VideoBean getVideo() {
            return video;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        public static class VideoBean {
            private String video_intro;

            public String getVideo_intro() {
                return video_intro;
            }
        }

        public static class SectionBean {
            private String id;
            private String title;
            /**
             * Kept as the string sent, not parsed into a number here.
             */
            private String duration;
            /**
             * Null when the JSON has no learn_record, so check it before reading time.
             */
            private LearnRecordBean learn_record;
            /**
             * The only field with a setter, so it is the one the client changes after parsing; it
             * stays false until then unless the JSON sets it.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDuration() {
                return duration;
            }

            public LearnRecordBean getLearn_record() {
                return learn_record;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /** Where the user stopped in this section (time, s). */
            public static class LearnRecordBean {
                /**
                 * 0 when the record has no time key, which reads the same as starting from the
                 * beginning.
                 */
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }

        /**
         * Uses video_title where the other rows in this bean use title, so readers must take the
         * right getter.
         */
        public static class RecommendListBean {
            private String id;
            private String video_title;
            private String cover;

            public String getId() {
                return id;
            }

            public String getVideo_title() {
                return video_title;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
