package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A topic's sub-directories (id, title) or one page of its articles (with cover and info_url).
 */
public class NewMoreDataCateBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String cover;
        private String info_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getInfo_url() {
            return info_url;
        }
    }
}
