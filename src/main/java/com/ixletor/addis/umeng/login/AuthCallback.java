/*
 * Receives a login result: cancel or error with an int code, or completion with platform, openId
 * and a bind flag.
 */
package com.ixletor.addis.umeng.login;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface AuthCallback<T extends BaseInfo> {

    void onCancel(int i);

    void onError(int i, Throwable throwable);

    void onComplete(SHARE_MEDIA platform, String openId, boolean isBind);
}
