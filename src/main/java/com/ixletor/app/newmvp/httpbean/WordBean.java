package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * One word card (the next word of the day's task, a mastered word or a new word); data is null
 * when there is no further word.
 */
public class WordBean extends BaseHttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String word;
        private String soundmark;
        /** Meanings separated by full-width semicolons. */
        private String mean;
        private String example;
        private String example_voice;
        private String example_trans;
        private String skill;
        private VoiceBean voice;

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getSoundmark() {
            return soundmark;
        }

        public String getMean() {
            return mean;
        }

        public String getExample() {
            return example;
        }

        public String getExample_voice() {
            return example_voice;
        }

        public String getExample_trans() {
            return example_trans;
        }

        public String getSkill() {
            return skill;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        /** Address of the word's American pronunciation. */
        public static class VoiceBean {
            private String ph_am_mp3;

            public String getPh_am_mp3() {
                return ph_am_mp3;
            }
        }
    }
}
