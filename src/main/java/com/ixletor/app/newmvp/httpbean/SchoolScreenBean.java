package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * The school guide's filter groups. name is the group's key in the filter JSON, title its label;
 * selector marks an option the user picked (kept here, not sent by the server).
 */
public class SchoolScreenBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String title;
        private List<ContentBean> content;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String id;
            private String name;
            private boolean selector;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelector() {
                return selector;
            }

            public void setSelector(boolean selector) {
                this.selector = selector;
            }
        }
    }
}
