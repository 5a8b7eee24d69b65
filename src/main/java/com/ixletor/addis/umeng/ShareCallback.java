/*
 * Reports how a share ended on a given platform: success, failure with its cause, or cancel.
 */
package com.ixletor.addis.umeng;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareCallback {

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
