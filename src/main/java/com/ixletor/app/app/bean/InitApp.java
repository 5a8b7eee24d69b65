package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

/**
 * config.getMcryptKey's reply; its own data payload: {mcryptKey: {mcrypt_key}}.
 */
public class InitApp extends DataBean<InitApp> {
    private McryptKey mcryptKey;

    public McryptKey getMcryptKey() {
        return mcryptKey;
    }
}
