package com.ixletor.app.newmvp.httpbean.school;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * One page of a school's or a major's chat groups; url is the group's join key.
 */
public class SchoolSocialListBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
