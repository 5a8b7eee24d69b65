// Stands in for the addis module's third-party sign-in (QQ, WeChat, Weibo through Umeng): no sign-in service is reached, so every sign-in answers "not signed in".
package com.ixletor.addis.umeng.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Reports {@link AuthCallback#onCancel(int)} on the main thread, as a sign-in the user left. */
public final class UmengLogin {
    private UmengLogin() {
    }

    public static <T extends BaseInfo> void login(Activity activity, SHARE_MEDIA platform, AuthCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCancel(0));
    }
}
