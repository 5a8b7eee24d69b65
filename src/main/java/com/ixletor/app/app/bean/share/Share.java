package com.ixletor.app.app.bean.share;

import com.jess.arms.base.bean.DataBean;

/**
 * The share link of a course or package, its own data.
 */
public class Share extends DataBean<Share> {
    private String share_url;

    public String getShare_url() {
        return share_url;
    }
}
