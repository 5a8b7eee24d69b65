package com.ixletor.app.app.bean;

import java.io.Serializable;

/**
 * A banner of the home page's home_ad: its image, title and link (bannerurl: http(s) or
 * /kind/id).
 */
public class AdvertBean implements Serializable {
    private String banner;
    private String banner_title;
    private String bannerurl;

    public String getBanner() {
        return banner;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public String getBannerurl() {
        return bannerurl;
    }
}
