package com.ixletor.app.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and the logged-in user, in one SharedPreferences file. Keys in use:
 * "isInstall", "APP_PRIVACY", "APP_VERSIONNAME", "McryptKey", "MarketStatus", "OrganizationId",
 * "homeData", and the login user's "oauth_token", "uname", "user_phone", "user_avatar",
 * "user_truename".
 */
public class PreferenceUtil {
    private static final String NAME = "ixletor_preferences";
    private static final String[] LOGIN_USER = {"oauth_token", "uname", "user_phone", "user_avatar", "user_truename"};

    private final SharedPreferences sp;

    private PreferenceUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        return new PreferenceUtil(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /** Logged in = an oauth_token is stored. */
    public boolean isLogin() {
        String token = sp.getString("oauth_token", null);
        return token != null && !token.isEmpty();
    }

    /** Logs out: forgets the token and the stored user fields. */
    public void clearLoginUser() {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : LOGIN_USER) {
            editor.remove(key);
        }
        editor.apply();
    }
}
