package com.ixletor.app.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.jess.arms.base.BaseApplication;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.utils.DeviceConfig;

/**
 * The app. Its framework configuration is {@link GlobalConfiguration} (named in the manifest).
 * What needs the user's consent waits for {@link #initCreate()}: the launcher's privacy dialog
 * calls it, and later starts call it here once that consent ("isInstall") is stored.
 */
public class MApplication extends BaseApplication {
    private static MApplication sContext;

    /** The exam that a paper list hands to ExaminationActivity. */
    public static Object examBean;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        Utils.init(this);
        OkGo.getInstance().init(this).setOkHttpClient(getAppComponent().okHttpClient());
        if (PreferenceUtil.getInstance(this).getBoolean("isInstall", false)) {
            initCreate();
        }
    }

    /** The work that waits for the user's consent; the consent is kept for later starts. */
    public void initCreate() {
        PreferenceUtil.getInstance(this).saveBoolean("isInstall", true);
        DeviceConfig.context = this;
    }

    public static Context getsContext() {
        return sContext;
    }

    /** The key of the M cipher: the one config.getMcryptKey handed out ("McryptKey"). */
    public static String getCodedLock() {
        return PreferenceUtil.getInstance(sContext).getString("McryptKey", "");
    }
}
