/*
 * Splash screen built on the Umeng in-app message splash activity, naming the guide activity as
 * main page before default pretreatment runs.
 */
package com.ixletor.app.umeng;

import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

public class SplashTestActivity extends UmengSplashMessageActivity {

    @Override
    public boolean onCustomPretreatment() {
        //设置主页面的Activity路径
        InAppMessageManager.getInstance(SplashTestActivity.this)
                .setMainActivityPath("com.ixletor.app.home.mvp.ui.main.activity.GuideActivity");
        // The parent's result is returned unchanged, so this override only adds the path setting.
        return super.onCustomPretreatment();
    }

}
