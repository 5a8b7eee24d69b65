/*
 * Holds three int values named qzone, sina and weixin, as a DataBean typed over itself. Each one
 * is 0 until it is set.
 */
package com.ixletor.app.app.bean.bind;

import com.jess.arms.base.bean.DataBean;

public class BindLogin extends DataBean<BindLogin> {
    private int qzone;
    private int sina;
    private int weixin;

    /**
     * Returns 0 if the value was never set, so an unset value and an explicit 0 look the same.
     */
    public int getQzone() {
        return qzone;
    }

    public void setQzone(int qzone) {
        this.qzone = qzone;
    }

    public int getSina() {
        return sina;
    }

    public void setSina(int sina) {
        this.sina = sina;
    }

    public int getWeixin() {
        return weixin;
    }

    public void setWeixin(int weixin) {
        this.weixin = weixin;
    }
}
