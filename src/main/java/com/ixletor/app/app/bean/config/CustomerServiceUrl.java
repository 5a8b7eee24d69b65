package com.ixletor.app.app.bean.config;

import com.jess.arms.base.bean.DataBean;

/**
 * The customer-service page, its own data: is_open 1 shows the consult button, url is the page.
 */
public class CustomerServiceUrl extends DataBean<CustomerServiceUrl> {
    private int is_open;
    private String url;

    public int getIs_open() {
        return is_open;
    }

    public String getUrl() {
        return url;
    }
}
