/*
 * Carries one show_config string as a DataBean typed over itself, with a direct getter and setter.
 */
package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

public class IndexConfig extends DataBean<IndexConfig> {
    private String show_config;

    public String getShow_config() {
        return show_config;
    }

    public void setShow_config(String show_config) {
        this.show_config = show_config;
    }
}
