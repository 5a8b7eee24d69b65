/*
 * Same cancel and error shape as AuthCallback, but completion carries the icon URL and name
 * instead of an openId.
 */
package com.ixletor.addis.umeng.login;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface WithdrawAuthCallback {
    void onCancel(int i);

    void onError(int i, Throwable throwable);

    void onComplete(SHARE_MEDIA platform, String iconurl, String name);
}
