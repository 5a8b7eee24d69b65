package com.ixletor.app.newmvp.httpbean.school;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A two-level list: categories with their schools or majors (child), or regions (no child).
 * select marks the category shown on the left (kept here, not sent by the server).
 */
public class SchoolLibBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private boolean select;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
